/*
 * Completes the move from the loading screen to ClubMainActivity, whether the app-open ad closes
 * or fails to show. onAdShown leaves the screen in place.
 */
package app.club.callbacks

import adcallbacks.AdShowListener
import android.content.Intent
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.activity.ClubMainActivity

class LoadingNavigator(private val activity: ClubLoadingActivity) : AdShowListener {
    private fun navigate() {
        val intent = Intent(activity, ClubMainActivity::class.java)
        activity.startActivity(intent)
        // Finishing removes the loading screen, so Back does not return to it.
        activity.finish()
    }

    override fun onAdDismissed() {
        navigate()
    }

    override fun onShowFailed() {
        navigate()
    }

    override fun onAdShown() {
        // Not used
    }
}
