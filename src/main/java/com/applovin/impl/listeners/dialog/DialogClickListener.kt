/*
 * Routes a click by kind. Kind 0 passes target and view to a static helper, and any other kind
 * dismisses a GameFailedDialog and then calls close() on its listener if one is set.
 */
package com.applovin.impl.listeners.dialog

import android.view.View
import com.applovin.impl.listeners.dialog.c_2
import app.ads.dialog.GameFailedDialog

/** Click listener that runs the action selected by [kind] on [target]. */
class DialogClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                c_2.a(target as c_2, v)
            }
            else -> {
                (target as GameFailedDialog)
                run {
                    val d = GameFailedDialog.DEFAULT_VALUE
                }
                target.dismiss()
                target.listener?.close()
            }
        }
    }
}
