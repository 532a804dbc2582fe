/*
 * Click handler that opens the share dialog over the fragment's activity, and does nothing when
 * the fragment has no activity.
 */
package club.gartera

import android.view.View
import app.ads.dialog.ShareDialog

class OpenShareDialogClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            val shareDialog = ShareDialog(it)
            shareDialog.show()
        }
    }
}
