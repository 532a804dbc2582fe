package club.gartera

import android.widget.Toast
import adcallbacks.AdShowListener
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.utils.PrefsStore
import theme.ClubTheme

class RewardAdCallback(
    val fragment: ClubGameTabFragment,
    val type: Int,
    val theme: ClubTheme,
    val background: Int
) : AdShowListener {

    /**
     * A failed show only toasts; the choice is not applied.
     */
    override fun onShowFailed() {
        Toast.makeText(
            ClubApp.instance,
            fragment.getString(R.string.club_reward_video_ad_show_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRewarded() {
        fragment.applyChoice(type, theme, background)
        // Unlike NoCountRewardAdCallback, a reward raises the ad count and saves it under the
        // daily show-times key.
        fragment.adShowCount++
        PrefsStore.instance
            .putValue("club_admob_ad_today_show_times", fragment.adShowCount, false)
    }

    override fun onClosed() {
    }
}
