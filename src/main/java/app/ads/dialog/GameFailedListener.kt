package app.ads.dialog

import android.view.View

class GameFailedListener(val data:GameFailedDialog): View.OnClickListener {
    /**
     * Dismisses first, then calls onConfirm() if a listener is set.
     */
    override fun onClick(v: View?) {
        data.dismiss()
        data.listener?.onConfirm()
    }
}
