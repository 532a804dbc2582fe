/*
 * Listens to a rewarded ad shown for a tool in ClubGameActivity. A failed show always toasts a
 * failure message, and only for adType 3 it also calls setupGameView. A granted reward passes
 * adType, theme and index to ClubGameActivity.onToolUsed, and closing the ad does nothing.
 */
package app.club.callbacks

import android.widget.Toast
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubGameActivity
import theme.ClubTheme
import adcallbacks.AdShowListener

class TopOnRewardAdCallback(
    private val activity: ClubGameActivity,
    private val adType: Int,
    private val theme: ClubTheme,
    private val index: Int
) : AdShowListener {

    override fun onShowFailed() {
        val clubMsg = activity.getString(R.string.club_reward_video_ad_show_failed)
            Toast.makeText(
                ClubApp.instance,
                clubMsg,
                Toast.LENGTH_SHORT).show()
        if (adType == 3) {
            // 激励视频广告展示失败后的处理
            activity.setupGameView()
        }
    }

    override fun onRewarded() {
        ClubGameActivity.onToolUsed(activity, adType, theme, index)
    }

    override fun onClosed() {
    }
}
