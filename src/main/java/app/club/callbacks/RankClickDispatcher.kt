/*
 * Click listener whose action depends on type. With 0 it opens a ClubRankDialog with the game's
 * rank data and reports rankicon_click. Any other type dismisses a ToolsDialog target.
 */
package app.club.callbacks

import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import app.ads.dialog.ClubRankDialog
import app.ads.dialog.ToolsDialog

class RankClickDispatcher(target: Any, private val type: Int) : View.OnClickListener {
    private val target = target

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val g = target as ClubGameActivity
                ClubRankDialog(g, g.rankData).show()
                ClubReporter.instance.report("rankicon_click")
            }
            else -> {
                // A target whose class does not match the type throws ClassCastException on click.
                val d = target as ToolsDialog
                d.dismiss()
            }
        }
    }
}
