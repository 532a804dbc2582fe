/*
 * Handles a tap on share entry two by opening the app with the given package name through
 * PackageUtils, granting the tool-two reward when its icon is visible, then asking the dialog to
 * refresh its tool-two cooldown.
 */
package app.ads.dialog

import android.view.View
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.utils.PackageUtils
import databinding.ShareDialogBinding

class ShareToolTwoClickListener(
    val host: ShareDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        PackageUtils.openPackage(host.activity, "com.drop.frenzy.bubbly")
        // The reward is only granted while the tool icon is shown, i.e. outside the cooldown.
        if ((host.binding as ShareDialogBinding?)?.tool2Img?.visibility == View.VISIBLE) {
            // The refresh counter defaults to 1 when unset, so a first claim stores 3; the new
            // timestamp makes the call below hide the icon and start a 24-hour countdown.
            PrefsStore.instance.apply {
                putValue("club_share_2_time", System.currentTimeMillis(), false)
                putValue(
                    "club_refresh_tool_count",
                    getInt("club_refresh_tool_count", 1) + 2,
                    false
                )
            }
        }
        host.startToolTwoCooldown()
    }
}
