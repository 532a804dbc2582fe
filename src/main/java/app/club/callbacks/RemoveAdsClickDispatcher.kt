/*
 * With type 0 the click opens the game's remove-ads dialog and reports removeADS_game_click. Any
 * other type closes the ClubRemoveAdDialog passed as target. The target's class must match the
 * type or the cast throws.
 */
package app.club.callbacks

import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import app.ads.dialog.ClubRemoveAdDialog

class RemoveAdsClickDispatcher(target: Any, private val type: Int) : View.OnClickListener {
    private val target = target

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val g = target as ClubGameActivity
                g.showRemoveAdsDialog()
                ClubReporter.instance.report("removeADS_game_click")
            }
            else -> {
                val d = target as ClubRemoveAdDialog
                d.dismiss()
            }
        }
    }
}
