/*
 * Sends kinds 0 to 4 to static methods that take target as their only argument, and any other kind
 * to onUIReady on target. A target of the wrong type for its kind throws a ClassCastException when
 * run.
 */
package com.applovin.impl.adview.activity.dispatch

import com.applovin.impl.adview.activity.dispatch.e_2
import com.appsflyer.AFLogger
import com.inmobi.media.m1_2
import com.ironsource.`kc$b`

/** Runnable that runs the action selected by [kind] on [target]. */
class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                e_2.n(target as e_2)
            }
            1 -> {
                com.applovin.impl.sdk.a.g_2.u(target as com.applovin.impl.sdk.a.g_2)
            }
            2 -> {
                com.applovin.impl.sdk.g_2.k(target as com.applovin.impl.sdk.g_2)
            }
            3 -> {
                // Unchecked generic cast: it only verifies that target is a Function1.
                AFLogger.b(target as (Any?) -> Unit)
            }
            4 -> {
                m1_2.c(target as m1_2)
            }
            else -> {
                (target as `kc$b`).onUIReady()
            }
        }
    }
}
