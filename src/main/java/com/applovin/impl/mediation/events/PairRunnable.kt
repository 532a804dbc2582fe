/*
 * Works like the single-target runnables, but each action receives both target and argument, cast
 * per kind. Kind 2 stores a string pair in the w_2 SharedPreferences, first calling w_2.a.b() when
 * the atomic flag w_2.c is not set. Kind 5 builds an object with l_2.b_2 from argument and the
 * controller's k(), then passes the result of its a() to the controller's q0.
 */
package com.applovin.impl.mediation.events

import android.content.SharedPreferences
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.mediation.events.f_2
import com.facebook.appevents.w_2
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.`a_2$e`
import com.inmobi.media.g8_2
import com.inmobi.media.h8_2
import com.ironsource.sdk.controller.l_2
import com.ironsource.sdk.controller.t_2
import guard.CrashGuard

/** Runnable that runs the action selected by [kind] on [target] and [argument]. */
class PairRunnable(
    val target: Any,
    val argument: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                f_2.i(target as f_2, argument as MaxErrorImpl)
            }
            1 -> {
                com.applovin.impl.mediation.g_2.n(target as com.applovin.impl.mediation.g_2, argument as Runnable)
            }
            2 -> {
                // Here target is the preference key and argument is its value, so both must be
                // strings.
                val key = target as String
                val value = argument as String
                if (!CrashGuard.isCrashing(w_2::class.java)) {
                    try {
                        if (!w_2.c.get()) {
                            w_2.a.b()
                        }
                        // If the preferences are still null after that step, this throws like an
                        // unset lateinit property, and the CrashGuard handler below receives the
                        // exception.
                        val preferences: SharedPreferences = w_2.b
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property sharedPreferences has not been initialized"
                            )
                        // apply() writes asynchronously and reports no failure. A key that is
                        // already present is overwritten.
                        preferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, w_2::class.java)
                    }
                }
            }
            3 -> {
                `a_2$e`.a(target as g8_2, argument as a_2)
            }
            4 -> {
                h8_2.a(target, argument as h8_2)
            }
            else -> {
                val controller = target as t_2
                controller.q0.a(
                    l_2.b_2(
                        argument as String,
                        controller.k()
                    ).a()
                )
            }
        }
    }
}
