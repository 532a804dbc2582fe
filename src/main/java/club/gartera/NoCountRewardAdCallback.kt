package club.gartera

import android.widget.Toast
import adcallbacks.AdShowListener
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.activity.ClubApp
import theme.ClubTheme

class NoCountRewardAdCallback(
    val fragment: ClubGameTabFragment,
    val type: Int,
    val theme: ClubTheme,
    val background: Int
) : AdShowListener {

    /**
     * On failure nothing is applied or counted.
     */
    override fun onShowFailed() {
        Toast.makeText(
            ClubApp.instance,
            fragment.getString(R.string.club_reward_video_ad_show_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRewarded() {
        // Applies the choice without raising or saving the ad show count, unlike RewardAdCallback.
        fragment.applyChoice(type, theme, background)
    }

    override fun onClosed() {
    }
}
