/*
 * Routes a single click listener to one of three behaviours chosen by kind, casting target to the
 * type that behaviour expects. Kind 0 forwards to r4_2.a, kind 1 handles the share dialog's tool
 * button, and any other value treats target as a SheepView. A target of the wrong type for its
 * kind throws ClassCastException on click.
 */
package ui.listener

import android.view.View
import com.inmobi.media.r4_2
import com.zentafen.clubing.game.utils.PackageUtils
import com.zentafen.clubing.game.utils.PrefsStore
import databinding.ShareDialogBinding
import app.ads.dialog.ShareDialog
import app.sheep.anim.SheepView

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> r4_2.a(target as r4_2, v)
            1 -> {
                val dialog = target as ShareDialog
                PackageUtils.openPackage(dialog.activity, "com.puzzle.world.tile")
                val shareBinding = dialog.binding as ShareDialogBinding?
                val shareButton = shareBinding?.tool1Img
                // Reward only when the share button is visible
                if (shareButton != null && shareButton.visibility == View.VISIBLE) {
                    val prefs = PrefsStore.Holder.prefsStore
                    prefs.putValue("club_share_1_time", System.currentTimeMillis(), false)
                    val shareKey = "club_auto_clear_tool_count"
                    // Adds two uses to the stored count, which defaults to 1. A first reward
                    // therefore stores 3, and each later one adds 2 more.
                    val cur = prefs.getInt(shareKey, 1)
                    prefs.putValue(shareKey, cur + 2, false)
                }
                // The cooldown starts on every click, whether or not a reward was granted.
                dialog.startToolOneCooldown()
            }
            else -> {
                val sv = target as SheepView
                val limit = sv.takeInLimitCount
                val listener = sv.removeAdListener
                if (listener != null && limit == 8) {
                    listener.onRemoveAd(1)
                }
            }
        }
    }
}
