/*
 * Copies each animated value into the loading activity's clubLoginPb progress bar and skips the
 * update while binding is null; the animator must yield Int values, or the cast throws.
 */
package app.club.callbacks

import android.animation.ValueAnimator
import com.zentafen.clubing.game.activity.ClubLoadingActivity

class ProgressUpdateListener(private val activity: ClubLoadingActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progressBar = activity.binding?.clubLoginPb
        if (progressBar != null) {
            progressBar.progress = animation.animatedValue as Int
        }
    }
}
