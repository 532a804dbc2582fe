/*
 * Decides where the loading screen goes once its animation ends. With the club_remove_ads flag
 * set, it opens ClubMainActivity directly. Otherwise it first requests an app-open ad, and
 * LoadingNavigator performs the same navigation when that ad closes or fails. The loading_complete
 * event is reported on both paths.
 */
package app.club.callbacks

import app.ads.AppOpenManager
import android.animation.Animator
import android.content.Intent
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.activity.ClubMainActivity
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PrefsStore

class LoadingAnimatorListener(private val activity: ClubLoadingActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Not used
    }

    override fun onAnimationEnd(animation: Animator) {
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_remove_ads")) {
            val intent = Intent(activity, ClubMainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            val appOpenManager = AppOpenManager.getInstance()
            appOpenManager.showAd(activity, LoadingNavigator(activity))
        }
        // This is reported as soon as navigation or the ad request starts, not after the ad
        // closes.
        ClubReporter.instance.report("loading_complete")
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not used
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Not used
    }
}
