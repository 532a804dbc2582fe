/*
 * Handles the end of an interstitial ad for a given type key. On dismissal it restarts the game's
 * ad timer, passes the same type back to showAdByType and persists the daily show counter. A
 * failed show only passes the type back.
 */
package app.club.callbacks

import adcallbacks.AdShowListener
import android.widget.Toast
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.PrefsStore

class AdResetCallback(private val game: ClubGameActivity, private val type: String) : AdShowListener {
    override fun onAdDismissed() {
        val prefsStore = PrefsStore.instance
        val info = "ad mob reset time"
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, info, Toast.LENGTH_SHORT).show()
        }
        game.lastAdShowTime = System.currentTimeMillis()
        game.showAdByType(type)
        // The field is raised before it is written, so the stored daily count matches the
        // in-memory one. For example, 4 becomes 5 and 5 is saved.
        game.admobShowTimes++
        prefsStore.putValue("club_admob_ad_today_show_times", game.admobShowTimes, false)
    }

    override fun onAdShown() {

    }

    /**
     * No timestamp or counter change on failure, so a failed show does not count toward the daily
     * total.
     */
    override fun onShowFailed() {
        game.showAdByType(type)
    }
}
