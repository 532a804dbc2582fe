/*
 * When the attached dialog closes, asks the game for a time-based interstitial using the refresh
 * ad key.
 */
package app.club.callbacks

import android.content.DialogInterface
import com.zentafen.clubing.game.activity.ClubGameActivity

class RefreshAdDismissListener(private val game: ClubGameActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        game.showAdByTime("club_show_inter_ad_type_refresh")
    }
}
