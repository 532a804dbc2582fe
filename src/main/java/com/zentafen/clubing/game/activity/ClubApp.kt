/*
 * Sets up the application: it starts the attribution and ad SDKs, stores first-run and daily
 * values in PrefsStore and tracks when the app goes to the background and comes back. onCreate
 * stores the singleton and the main-thread handler, then registers the app for activity callbacks.
 * onActivityStarted and onActivityStopped share startedActivityCount and inBackground. Together
 * they post the delayed a0_2 task only on the first start after every activity has stopped. The
 * task is not posted at a cold launch, because inBackground starts false.
 */
package com.zentafen.clubing.game.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import app.club.callbacks.AppsFlyerListener
import com.android.billingclient.api.k0_2
import com.anythink.core.api.ATSDK
import com.applovin.impl.sdk.a0_2
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PrefsStore
import kotlin.jvm.JvmField

class ClubApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    @JvmField
    var handler: Handler? = null
    @JvmField
    var startedActivityCount = 0
    @JvmField
    var inBackground = false

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        if (startedActivityCount == 1 && inBackground) {
            inBackground = false
            // Back from background: show an interstitial unless the loading screen is starting
            if (activity !is ClubLoadingActivity) {
                // After a 300 ms delay, a0_2 runs on the main looper and receives the app, the
                // activity being started and 3.
                handler?.postDelayed(a0_2(this, activity, 3), 300)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount <= 0) {
            if (!inBackground) {
                inBackground = true
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        handler = Handler(Looper.getMainLooper())

        val appsFlyerListener = AppsFlyerListener()
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", appsFlyerListener,this)
        AppsFlyerLib.getInstance().start(this)

        try {
            MobileAds.initialize(this)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        ATSDK.integrationChecking(applicationContext)
        ATSDK.setPersonalizedAdStatus(1)
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY")
        try {
            val manager = this
                .getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // The SIM counts as present ("1") unless its state is ABSENT or UNKNOWN, so a locked
            // or not-ready SIM also stores "1".
            val simStatus = if (manager.simState != TelephonyManager.SIM_STATE_ABSENT &&
                manager.simState != TelephonyManager.SIM_STATE_UNKNOWN) "1" else "0"
            PrefsStore.Holder.instance.putValue("club_sim_status", simStatus, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PrefsStore.Holder.instance.also {
            // A WebView is created to read the user agent only when no user agent is stored yet.
            if (TextUtils.isEmpty(it.getString("club_ua",null))) {
                val ua = WebView(this).settings.userAgentString
                it.putValue("club_ua",ua, false)
            }
            this.registerActivityLifecycleCallbacks(this)
            if (TextUtils.isEmpty(it.getString("club_user_name",null))) {
                // When no name is stored, the default name joins two k0_2.a() results with a
                // space.
                it.putValue("club_user_name", "${k0_2.a()} ${k0_2.a()}", false)
            }
            // A stored date of 0 on first run is never today, so the daily show count resets to 0
            // and the date becomes now.
            val isToday = DateUtils.isToday(it.getLong("club_admob_ad_show_date",0))
            if (!isToday) {
                it.putValue("club_admob_ad_today_show_times", 0, false)
                it.putValue("club_admob_ad_show_date", System.currentTimeMillis(), false)
            }
            // The -1 default marks a missing first-open time, and a stored time is never
            // overwritten.
            if (it.getLong("world_first_open_time", -1) < 0) {
                it.putValue("world_first_open_time", System.currentTimeMillis(), false)
            }
        }

        ClubReporter.instance.report("app_entry")
    }

    companion object {
        @JvmField
        var instance: ClubApp? = null
    }
}
