/*
 * Forwards a click by kind. Kind 0 hands target and the clicked view to a static helper, and any
 * other kind closes an ExitDialog and then passes the same view to the dialog's optional click
 * listener.
 */
package com.applovin.impl.listeners

import android.view.View
import com.applovin.impl.listeners.a_2
import app.ads.dialog.ExitDialog

/** Click listener that runs the action selected by [kind] on [target]. */
class ViewClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                a_2.e(target as a_2, v)
            }
            else -> {
                (target as ExitDialog)
                run {
                    val e = ExitDialog.DEFAULT_VALUE
                }
                target.dismiss()
                target.clickListener?.onClick(v)
            }
        }
    }
}
