package club.gartera

import android.content.DialogInterface
import com.zentafen.clubing.game.utils.PrefsStore

/**
 * Dismiss listener of the main tab's GiftDialog (kind 1): the dialog may have shown rewarded ads
 * and claimed gifts, so the tab reloads its ad count and the gift button, as
 * GameResumeDismissListener does on the game screen.
 */
class GiftDialogDismissListener(private val fragment: ClubGameTabFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.adShowCount = PrefsStore.instance.getInt("club_admob_ad_today_show_times", 0)
        fragment.updateGiftVisibility(fragment.binding?.videoGiftImg)
    }
}
