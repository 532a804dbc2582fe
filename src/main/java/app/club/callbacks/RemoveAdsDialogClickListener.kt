/*
 * Starts the match_remove_ads purchase through PaymentManager with a PurchaseDialogCallback, then
 * closes the remove-ads dialog.
 */
package app.club.callbacks

import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.PaymentManager
import app.ads.dialog.ClubRemoveAdDialog

class RemoveAdsDialogClickListener(private val game: ClubGameActivity, private val dialog: ClubRemoveAdDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val paymentManager = PaymentManager.instance
        paymentManager.launchPurchase(game, "match_remove_ads", PurchaseDialogCallback(game))
        // The dialog closes right after the launch call, and the purchase outcome is handled only
        // by the callback.
        dialog.dismiss()
    }
}
