/*
 * Handles a click by n: 0 passes t and the view to e_2.a, and 1 dismisses t as a ShareDialog. Any
 * other value calls the SheepView's removeAdListener with 0, but only when its takeInLimitCount is
 * exactly 7.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.view.View
import app.ads.dialog.ShareDialog
import app.sheep.anim.SheepView

class q(@JvmField val t: Any, @JvmField val n: Int) : View.OnClickListener {

    override fun onClick(it: View?) {
        when(n) {
            0 -> {
                e_2.a(t as e_2, it)
            }
            1 -> {
                (t as ShareDialog).dismiss()
            }
            else -> {
                (t as SheepView).apply {
                    val listener = removeAdListener
                    if (listener != null && takeInLimitCount == 7) {
                        listener.onRemoveAd(0)
                    }
                }
            }
        }
    }

}
