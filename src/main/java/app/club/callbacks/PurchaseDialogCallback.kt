/*
 * Reacts to a PaymentManager result for ClubGameActivity: success removes ads and then shows
 * RemoveAdSuccessDialog, while failure only shows RemoveAdFailedDialog.
 */
package app.club.callbacks

import app.ads.dialog.RemoveAdFailedDialog
import app.ads.dialog.RemoveAdSuccessDialog
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.PaymentManager

class PurchaseDialogCallback(private val activity: ClubGameActivity) : PaymentManager.PaymentCallback {

    override fun onSuccess() {
        activity.removeAds()
        val removeAdSuccess = RemoveAdSuccessDialog(activity)
        removeAdSuccess.show()
    }

    override fun onFailure() {
        val removeAdFailed = RemoveAdFailedDialog(activity)
        removeAdFailed.show()
    }
}
