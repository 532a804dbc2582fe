/*
 * Kinds 0 to 3 pass target to a static helper, and any other kind puts the web view back inside a
 * TestSuiteActivity. That branch reads the activity's wrapper and container through two private
 * extensions, which throw UninitializedPropertyAccessException when the backing field is null. It
 * must therefore run only after the activity has set both fields.
 */
package com.applovin.impl.adview.activity.dispatch

import android.view.ViewGroup
import com.applovin.impl.adview.activity.dispatch.f_2
import com.inmobi.media.m8_2
import com.ironsource.kc_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import java.lang.ref.WeakReference

/** Runnable that runs the action selected by [kind] on [target]. */
class WebViewRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                f_2.o(target as f_2)
            }
            1 -> {
                com.applovin.impl.mediation.nativeAds.a.c_2.a(target as com.applovin.impl.mediation.nativeAds.a.c_2)
            }
            2 -> {
                com.applovin.impl.sdk.a.g_2.k(target as com.applovin.impl.sdk.a.g_2)
            }
            3 -> {
                m8_2.a(target as WeakReference<*>)
            }
            else -> {
                (target as TestSuiteActivity).let {
                    val v = TestSuiteActivity.v
                }
                val parent = target.webViewWrapper().c().parent
                // Acts only when the wrapper's c() view is detached. If that view already has a
                // parent the swap is skipped, which also avoids the IllegalStateException Android
                // raises when a view that has a parent is added again.
                if (parent == null) {
                    target.container().removeView(target.webViewWrapper().d())
                    // Removing d() first and then adding c(), with a() as the second addView
                    // argument, swaps one view for the other in the container before b() is
                    // called.
                    target.container().addView(target.webViewWrapper().c(), target.a())
                    target.webViewWrapper().b()
                }
            }
        }
    }

    // Both fields are late-initialized; reading them before setup fails like an unset lateinit property.
    private fun TestSuiteActivity.webViewWrapper(): kc_2 =
        t ?: throw UninitializedPropertyAccessException("lateinit property mWebViewWrapper has not been initialized")

    private fun TestSuiteActivity.container(): ViewGroup =
        n ?: throw UninitializedPropertyAccessException("lateinit property mContainer has not been initialized")
}
