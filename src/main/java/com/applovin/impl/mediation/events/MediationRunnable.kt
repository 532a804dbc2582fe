/*
 * Runs one of six actions on target according to kind. Most are single calls to static helpers,
 * and kinds above 4 finish a TestSuiteActivity. Kind 2 scans the current activity's view tree: it
 * gets the root view and activity through a weak reference, walks the child views, and attaches a
 * ViewObserver to each view that ViewFilter does not exclude and whose text fits the length limit.
 */
package com.applovin.impl.mediation.events

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.applovin.impl.mediation.events.e_2
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1kSDK
import com.inmobi.media.`h2_2$b_2$a`
import com.inmobi.media.v1_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import filter.ViewFilter
import guard.CrashGuard
import tracking.ViewObserver
import tracking.ViewTracker
import tracking.ViewUtils
import views.ActivityViews

/** Runnable that runs the action selected by [kind] on [target]. */
class MediationRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                e_2.l(target as e_2)
            }
            1 -> {
                AFb1rSDK.f(target as AFd1kSDK)
            }
            2 -> {
                (target as ViewTracker).let {
                    ViewTracker.Companion
                }

                if (!CrashGuard.isCrashing(ViewTracker::class.java)) {
                    try {
                        // The inner catch swallows any Exception from the scan, so only Errors and
                        // other non-Exception throwables reach CrashGuard.handle.
                        try {
                            // The activity is held weakly and may already be gone. A null root
                            // view or a null activity ends the run before any scan.
                            val rootView: View? = ActivityViews.getRootView(target.activityReference.get())
                            val activity: Activity? = target.activityReference.get()
                            if (rootView == null || activity == null) {
                                return
                            }
                            for (view in ViewUtils.getChildViews(rootView)) {
                                if (!ViewFilter.isExcluded(view)) {
                                    val text = ViewUtils.getText(view)
                                    // Only views with 1 to 300 characters of text are observed;
                                    // for example, an empty label or a 301-character block is
                                    // skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewObserver.attach(
                                            view,
                                            rootView,
                                            activity.localClassName
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning the views are ignored
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ViewTracker::class.java)
                    }
                }
            }
            3 -> {
                `h2_2$b_2$a`.a(target as WebView)
            }
            4 -> {
                v1_2.a(target as v1_2)
            }
            else -> {
                (target as TestSuiteActivity).let {
                    val v = TestSuiteActivity.v
                }
                target.finish()
            }
        }
    }
}
