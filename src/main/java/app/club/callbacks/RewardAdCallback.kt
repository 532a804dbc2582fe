/*
 * Settles a rewarded ad for one tool use. The reward is granted only on dismissal, by calling
 * onToolUsed with the stored type, theme and index, after which the daily ad counter is raised and
 * saved. A failed show displays a toast, and for type 3 it also rebuilds the game view. Exposure
 * events are reported only for types 0 to 2.
 */
package app.club.callbacks

import adcallbacks.AdShowListener
import android.widget.Toast
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PrefsStore
import theme.ClubTheme

class RewardAdCallback(private val game: ClubGameActivity, private val type: Int, private val theme: ClubTheme, private val index: Int) : AdShowListener {
    override fun onAdDismissed() {
        ClubGameActivity.onToolUsed(game, type, theme, index)
        // Pre-increment updates the game field and yields the new value, so the saved count equals
        // the field.
        val admobShowTimes = ++game.admobShowTimes
        val prefsStore = PrefsStore.instance
        prefsStore.putValue("club_admob_ad_today_show_times", admobShowTimes, false)
    }

    override fun onShowFailed() {
        val msg = game.getString(R.string.club_reward_video_ad_show_failed)
        Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show()
        // Type 3 is the one requested from the game-failed dialog. When its ad fails, the game
        // view is set up again instead.
        if (type == 3) {
            game.setupGameView()
        }
    }

    override fun onAdShown() {
        // Types 3, 4 and 5 fall through without a report.
        when (type) {
            0 -> ClubReporter.instance.report("ad_light_Props_exp")
            1 -> ClubReporter.instance.report("ad_restart_Prop_exp")
            2 -> ClubReporter.instance.report("ad_remove_Props_exp")
        }
    }
}
