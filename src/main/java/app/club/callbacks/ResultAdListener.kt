/*
 * Answers the game-failed dialog. Confirming requests tool 3 through showAdForTool with the
 * current theme and background. Closing asks for a time-based refresh interstitial.
 */
package app.club.callbacks

import com.zentafen.clubing.game.activity.ClubGameActivity
import app.ads.dialog.GameFailedDialog

class ResultAdListener(private val game: ClubGameActivity) : GameFailedDialog.Listener {
    override fun onConfirm() {
        ClubGameActivity.showAdForTool(game, 3, game.currentTheme, game.backgroundIndex)
    }

    override fun close() {
        game.showAdByTime("club_show_inter_ad_type_refresh")
    }
}
