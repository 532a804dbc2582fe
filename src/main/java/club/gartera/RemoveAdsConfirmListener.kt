/*
 * Confirm handler for the remove-ads dialog that starts the match_remove_ads purchase with a
 * result listener and then closes the dialog.
 */
package club.gartera

import android.view.View
import app.ads.dialog.ClubRemoveAdDialog
import com.zentafen.clubing.game.utils.PaymentManager

class RemoveAdsConfirmListener(
    val fragment: ClubGameTabFragment,
    val dialog: ClubRemoveAdDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let { act ->
            PaymentManager.instance.launchPurchase( act, "match_remove_ads", RemoveAdsResultListener(fragment))
        }
        // The dialog is dismissed even when there was no activity to start the purchase.
        dialog.dismiss()

    }
}
