/*
 * Reports interstitial ad revenue. onPaidEvent reads n as the InterstitialManager and t as the
 * Activity, and sends the paid value to AdImpressionTracker and then to AdRevenueReporter with the
 * ad source name. invoke instead reads n and t as b_2.a_2 and an Exception for a_2.p.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.InterstitialManager;
import app.revenue.AdImpressionTracker;
import app.revenue.AdRevenueReporter;

public final class h0_2 implements p_2.a_2, OnPaidEventListener {

    public final Object n;
    public final Object t;

     public h0_2(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }

    @Override
    public final void invoke(final Object o) {
        a_2.p((b_2.a_2)this.n, (Exception) this.t, (b_2)o);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
         InterstitialManager interstitialManager = (InterstitialManager) this.n;
         Activity activity = (Activity) this.t;
        // Without a loaded adapter response nothing is reported; the check also keeps
        // getAdSourceName below from running on null.
        if (interstitialManager.ad.getResponseInfo().getLoadedAdapterResponseInfo() != null) {

            AdImpressionTracker.track(
                    adValue.getValueMicros(),
                    adValue.getCurrencyCode(),
                    interstitialManager.ad.getAdUnitId(),
                    "interstitial ad"
            );

            // Revenue is sent as a decimal string of whole currency units: 2500000 micros becomes
            // "2.5".
            AdRevenueReporter.reportAdRevenue(
                    activity,
                    String.valueOf(adValue.getValueMicros() / 1000000d),
                    interstitialManager.ad.getAdUnitId(),
                    adValue.getCurrencyCode(),
                    "interstitial ad",
                    interstitialManager.ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName()
            );
        }
    }

}
