/*
 * Dispatches one of nine actions by kind and casts target to the type each branch needs; any value
 * above 7 reaches the last branch. Most branches pass the target to a static method, while kind 5
 * wraps its call in CrashGuard.
 */
package com.applovin.impl.adview.activity.dispatch

import com.applovin.impl.adview.activity.dispatch.e_2
import com.appsflyer.AFLogger
import com.facebook.appevents.j_2
import com.inmobi.media.c9
import com.inmobi.media.m1_2
import com.ironsource.a7_2
import guard.CrashGuard

/** Runnable that runs the action selected by [kind] on [target]. */
class EventRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                e_2.p(target as e_2)
            }
            1 -> {
                com.applovin.impl.sdk.a.g_2.s(target as com.applovin.impl.sdk.a.g_2)
            }
            2 -> {
                com.applovin.impl.sdk.e.s_2.c(target as com.applovin.impl.sdk.e.s_2)
            }
            3 -> {
                com.applovin.impl.sdk.q.i(target as com.applovin.impl.sdk.q)
            }
            4 -> {
                // This cast checks only that target is a Function1. Its parameter and return types
                // are not checked, which is why the unchecked warning is suppressed.
                AFLogger.b(target as (Any?) -> Unit)
            }
            5 -> {
                val reason = target as com.facebook.appevents.q
                // Skips the call while CrashGuard reports j_2 as crashing. Any Throwable from the
                // call goes to CrashGuard instead of escaping run().
                if (!CrashGuard.isCrashing(j_2::class.java)) {
                    try {
                        j_2.d(reason)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, j_2::class.java)
                    }
                }
            }
            6 -> {
                c9.E(target as c9)
            }
            7 -> {
                m1_2.e(target as m1_2)
            }
            else -> {
                (target as a7_2).onUIReady()
            }
        }
    }
}
