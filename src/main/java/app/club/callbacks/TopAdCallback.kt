/*
 * Follows the same flow as AdResetCallback but without counting. Dismissal restarts the game's ad
 * timer and passes the type back to showAdByType, while failure only passes the type back. The
 * daily ad counter is never read or written here.
 */
package app.club.callbacks

import adcallbacks.AdShowListener
import android.widget.Toast
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.PrefsStore

class TopAdCallback(private val game: ClubGameActivity, private val type: String) : AdShowListener {
    override fun onAdDismissed() {
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "top on reset time", Toast.LENGTH_SHORT).show()
        }
        game.lastAdShowTime = System.currentTimeMillis()
        game.showAdByType(type)
    }

    override fun onAdShown() {

    }

    override fun onShowFailed() {
        game.showAdByType(type)
    }
}
