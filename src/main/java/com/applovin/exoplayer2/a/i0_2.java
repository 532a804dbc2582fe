/*
 * Reports app-open ad revenue. onPaidEvent reads n as the AppOpenManager and t as the Activity,
 * and sends the paid value to AdImpressionTracker and then to AdRevenueReporter with the ad source
 * name. invoke instead reads n and t as b_2.a_2 and an Exception for a_2.U.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AppOpenManager;
import app.revenue.AdImpressionTracker;
import app.revenue.AdRevenueReporter;

public final class i0_2 implements p_2.a_2, OnPaidEventListener {

    public final Object n;
    public final Object t;

    public i0_2(Object target, Object target2) {
        this.n = target;
        this.t = target2;
    }

    @Override
    public final void invoke(Object completion) {
        a_2.U((b_2.a_2)n, (Exception) t, (b_2) completion);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenManager appOpenManager = (AppOpenManager) this.n;
        Activity activity = (Activity) this.t;
        // Without a loaded adapter response nothing is reported; the check also keeps
        // getAdSourceName below from running on null.
        if (appOpenManager.appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo() != null) {

            AdImpressionTracker.track(
                    adValue.getValueMicros(),
                    adValue.getCurrencyCode(),
                    appOpenManager.appOpenAd.getAdUnitId(),
                    "open ad"
            );

            // Revenue is sent as a decimal string of whole currency units: 1250000 micros becomes
            // "1.25".
            AdRevenueReporter.reportAdRevenue(
                    activity,
                    String.valueOf(adValue.getValueMicros() / 1000000d),
                    appOpenManager.appOpenAd.getAdUnitId(),
                    adValue.getCurrencyCode(),
                    "open ad",
                    appOpenManager.appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName()
            );
        }
    }

}
