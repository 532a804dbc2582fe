/*
 * Click handler that shows the remove-ads offer dialog and wires its confirm button to start the
 * purchase.
 */
package club.gartera

import android.view.View
import app.ads.dialog.ClubRemoveAdDialog
import com.zentafen.clubing.game.utils.ClubReporter

class RemoveAdsClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let { act ->
            val dialog = ClubRemoveAdDialog(act)
            dialog.clickListener = RemoveAdsConfirmListener(fragment, dialog)
            dialog.show()
        }
        // Reported on every click, whether or not the dialog was shown.
        ClubReporter.report("removeADS_home_click")

    }
}
