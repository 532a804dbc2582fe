/*
 * Resets the game's dialogShown flag to false whenever the attached dialog is dismissed, however
 * it closes.
 */
package app.club.callbacks

import android.content.DialogInterface
import com.zentafen.clubing.game.activity.ClubGameActivity

class FlagClearDismissListener(private val game: ClubGameActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        game.dialogShown = false
    }
}
