/*
 * When the loading-screen ad finishes loading, cancels the activity's progress animator if one
 * exists. Closed and failed events are ignored.
 */
package app.club.callbacks

import adcallbacks.AdLoadCallback
import com.zentafen.clubing.game.activity.ClubLoadingActivity

class LoadingAdListener(private val activity: ClubLoadingActivity) : AdLoadCallback {
    override fun onLoadSuccess() {
        // Cancelling an Android Animator also delivers onAnimationEnd to its listeners, so
        // progress finishes early.
        activity.progressAnimator?.cancel()
    }

    override fun onAdClosed() {
    }

    override fun onAdFailed() {
    }
}
