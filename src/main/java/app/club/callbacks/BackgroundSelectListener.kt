/*
 * Forwards a background pick from ThemeDialog to showAdForTool as tool 5, keeping the current
 * theme.
 */
package app.club.callbacks

import com.zentafen.clubing.game.activity.ClubGameActivity
import app.ads.dialog.ThemeDialog

class BackgroundSelectListener(private val game: ClubGameActivity) : ThemeDialog.BgSelectListener {
    override fun onBgSelected(index: Int) {
        ClubGameActivity.showAdForTool(game, 5, game.currentTheme, index)
    }
}
