/*
 * Closes the given AdsDialog, then calls close on its listener, if one is set.
 */
package app.ads.dialog

import android.view.View

class ExitDialogCloseListener(val data:AdsDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        data.dismiss()
        data.listener?.close()
    }
}
