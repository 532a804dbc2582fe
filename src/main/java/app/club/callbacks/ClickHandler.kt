package app.club.callbacks

import android.view.View
import android.widget.Toast
import app.ads.dialog.ThemeDialog
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubGameWebViewActivity
import com.zentafen.clubing.game.utils.PrefsStore

/**
 * Kind 0 needs a ClubGameWebViewActivity target; any other kind needs a ThemeDialog, or the cast
 * throws.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ClubGameWebViewActivity).onBackPressed()
            else -> {
                val d = target as ThemeDialog
                // Zero means no tap window is open, so this tap starts one.
                if (d.tapWindowStart == 0L) {
                    d.tapWindowStart = System.currentTimeMillis()
                }
                d.tapCount++
                if (System.currentTimeMillis() - d.tapWindowStart < d.tapWindowMillis) {
                    // Only the tap that makes tapCount exactly debugTapCount inside
                    // tapWindowMillis turns the debug switch on.
                    if (d.tapCount == d.debugTapCount) {
                        // Enable debug mode
                        val prefsStore = PrefsStore.Holder.prefsStore
                        prefsStore.putValue("club_debug_switch", true, false)
                        val debugSwitchOn = prefsStore.getBoolean("club_debug_switch")
                        if (debugSwitchOn) {
                            Toast.makeText(
                                ClubApp.instance, "Matching Club",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // After the window passes the timer and the count clear, so the next tap opens a new
                // window.
                if (System.currentTimeMillis() - d.tapWindowStart > d.tapWindowMillis) {
                    d.tapWindowStart = 0L
                    d.tapCount = 0
                }
            }
        }
    }
}
