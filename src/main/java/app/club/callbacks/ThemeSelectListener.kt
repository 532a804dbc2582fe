/*
 * Forwards a theme pick from ThemeDialog to showAdForTool as tool 4, keeping the game's current
 * background index.
 */
package app.club.callbacks

import com.zentafen.clubing.game.activity.ClubGameActivity
import app.ads.dialog.ThemeDialog
import theme.ClubTheme

class ThemeSelectListener(private val game: ClubGameActivity) : ThemeDialog.ThemeSelectListener {
    override fun onThemeSelected(theme: ClubTheme) {
        ClubGameActivity.showAdForTool(game, 4, theme, game.backgroundIndex)
    }
}
