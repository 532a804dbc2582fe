/*
 * Reacts to a purchase result on ClubGameActivity according to its adsTypeKey. Success grants what
 * that key names, reports a matching event and then shows a success dialog with a dismiss listener
 * attached. Failure shows a failure dialog whose dismiss listener is a RefreshAdDismissListener.
 * The success dialog also appears when adsTypeKey matches none of the three keys, and in that case
 * nothing is granted or reported.
 */
package app.club.callbacks

import app.ads.dialog.RemoveAdFailedDialog
import app.ads.dialog.RemoveAdSuccessDialog
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PaymentManager
import com.zentafen.clubing.game.utils.PrefsStore

class PurchaseResultCallback(private val activity: ClubGameActivity) : PaymentManager.PaymentCallback {

    override fun onSuccess() {
        when (activity.adsTypeKey) {
            "club_ads_type_only_remove_ads" -> {
                activity.removeAds()
                ClubReporter.instance.report("gamefail_noads_paysucced")
            }
            "club_ads_type_only_direct_pass_level" -> ClubReporter.instance.report("gamefail_passcard_paysucced")
            "club_ads_type_all_right" -> {
                activity.removeAds()
                // The combo grants 10 of each tool. For example, a count of 2 becomes 12, is saved
                // under its key, and is then redrawn by the matching update call.
                activity.autoClearToolCount += 10
                activity.refreshToolCount += 10
                activity.putPoolToolCount += 10
                val prefsStore = PrefsStore.Holder.prefsStore
                with(prefsStore) {
                    putValue(
                        "club_auto_clear_tool_count",
                        activity.autoClearToolCount,
                        false
                    )
                    putValue("club_refresh_tool_count", activity.refreshToolCount, false)
                    putValue("club_put_pool_tool_count", activity.putPoolToolCount, false)
                }
                activity.updateAutoClearCount()
                activity.updateRefreshCount()
                activity.updatePutPoolCount()
                ClubReporter.instance.report("gamefail_combo_paysucced")
            }
        }

        val removeAdSuccess = RemoveAdSuccessDialog(activity)
        removeAdSuccess.setOnDismissListener(com.applovin.impl.adview.a0_2(activity, 1))
        removeAdSuccess.show()
    }

    override fun onFailure() {
        val removeAdFailed = RemoveAdFailedDialog(activity)
        removeAdFailed.setOnDismissListener(RefreshAdDismissListener(activity))
        removeAdFailed.show()
    }
}
