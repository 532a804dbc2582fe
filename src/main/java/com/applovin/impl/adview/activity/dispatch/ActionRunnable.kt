/*
 * Holds one target object and an integer selector, and when run casts the target to the type that
 * selector expects and calls a single method on it. Selectors 0 to 4 each map to one type, and any
 * other value falls through to the last branch, so a target of the wrong type fails with a
 * ClassCastException.
 */
package com.applovin.impl.adview.activity.dispatch

import com.applovin.impl.adview.activity.dispatch.f_2
import com.appsflyer.internal.AFd1fSDK
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.o9_2

/** Runnable that runs the action selected by [kind] on [target]. */
class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                f_2.k(target as f_2)
            }
            1 -> {
                AFd1fSDK.d(target as AFd1fSDK)
            }
            2 -> {
                (target as DeviceAuthDialog)
                run {
                    val companion = DeviceAuthDialog.T
                }
                target.n()
            }
            3 -> {
                (target as FirebaseMessaging)
                // Calls g() only when the check on the field g returns true; otherwise this branch
                // does nothing.
                if (target.g.b()) {
                    target.g()
                }
            }
            4 -> {
                com.inmobi.ads.controllers.a_2.d(target as com.inmobi.ads.controllers.a_2)
            }
            else -> {
                (target as o9_2).q()
            }
        }
    }
}
