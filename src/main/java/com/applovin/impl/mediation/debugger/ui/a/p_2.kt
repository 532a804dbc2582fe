/*
 * Handles a click by n: with 0, the dialog and the clicked view go to e_2.b. Any other value
 * dismisses the dialog as a RemoveAdSuccessDialog.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.app.Dialog
import android.view.View
import app.ads.dialog.RemoveAdSuccessDialog

class p_2(@JvmField val t: Dialog, @JvmField val n: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (n) {
            0 -> {
                (t as e_2).apply {
                    e_2.b(this, it)
                }
            }
            else -> {
                (t as RemoveAdSuccessDialog).dismiss()
            }
        }
    }
}
