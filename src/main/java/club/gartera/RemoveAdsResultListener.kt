/*
 * Handles the remove-ads purchase result: on success it saves the flag, hides the remove-ads icon
 * and shows a success dialog; on failure it shows a failure dialog.
 */
package club.gartera

import android.view.View
import app.ads.dialog.RemoveAdFailedDialog
import app.ads.dialog.RemoveAdSuccessDialog
import com.zentafen.clubing.game.utils.PaymentManager
import com.zentafen.clubing.game.utils.PrefsStore

class RemoveAdsResultListener(val fragment: ClubGameTabFragment) :
    PaymentManager.PaymentCallback {

    override fun onSuccess() {
        // The flag is saved first, so it is kept even if the fragment's view or activity is gone.
        PrefsStore.instance.putValue("club_remove_ads", true, false)
        fragment.binding?.removeAdsImg?.visibility = View.GONE
        fragment.activity?.let { RemoveAdSuccessDialog(it).show() }
    }

    override fun onFailure() {
        fragment.activity?.let { RemoveAdFailedDialog(it).show() }
    }
}
