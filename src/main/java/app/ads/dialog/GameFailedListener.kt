/*
 * Continue click handler: closes the GameFailedDialog, then calls its listener's onConfirm, if one
 * is set.
 */
package app.ads.dialog

import android.view.View

class GameFailedListener(val dialog:GameFailedDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.listener?.onConfirm()
    }
}
