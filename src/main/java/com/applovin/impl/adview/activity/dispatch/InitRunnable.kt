/*
 * Runs one of eight actions chosen by kind against target, which must be of the type that branch
 * casts to. Any kind above 6 tells a Unity Ads initialization listener that initialization is
 * complete. Kind 6 calls no method and only sets a boolean field on target.
 */
package com.applovin.impl.adview.activity.dispatch

import com.applovin.impl.adview.activity.dispatch.e_2
import com.appsflyer.AFLogger
import com.inmobi.media.c9
import com.inmobi.media.m1_2
import com.ironsource.kc_2
import com.unity3d.ads.IUnityAdsInitializationListener

/** Runnable that runs the action selected by [kind] on [target]. */
class InitRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                e_2.o(target as e_2)
            }
            1 -> {
                com.applovin.impl.sdk.a.g_2.r(target as com.applovin.impl.sdk.a.g_2)
            }
            2 -> {
                com.applovin.impl.sdk.o_2.a(target as com.applovin.impl.sdk.o_2)
            }
            3 -> {
                // As in the other dispatchers, only the Function1 shape of target is checked here.
                AFLogger.b(target as (Any?) -> Unit)
            }
            4 -> {
                c9.B(target as c9)
            }
            5 -> {
                m1_2.d(target as m1_2)
            }
            6 -> {
                (target as kc_2).f = true
            }
            else -> {
                (target as IUnityAdsInitializationListener).onInitializationComplete()
            }
        }
    }
}
