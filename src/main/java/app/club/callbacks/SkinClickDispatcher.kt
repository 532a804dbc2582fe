package app.club.callbacks

import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import app.ads.dialog.ThemeDialog
import app.ads.dialog.ToolsDialog

/**
 * Type 0 opens the theme dialog from the game; any other type expects a ToolsDialog to dismiss.
 */
class SkinClickDispatcher(target: Any, private val type: Int) : View.OnClickListener {
    private val target = target

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val g = target as ClubGameActivity
                val themeDialog = ThemeDialog(g, g.currentTheme, g.backgroundIndex)
                // Both listeners are attached before show(), so no selection goes unhandled.
                themeDialog.themeListener = ThemeSelectListener(g)
                themeDialog.bgListener = BackgroundSelectListener(g)
                themeDialog.show()
                ClubReporter.report("homeSkinchange_icon_click")
            }
            else -> {
                val d = target as ToolsDialog
                d.dismiss()
            }
        }
    }
}
