// Stand-in for the Google Mobile Ads SDK (AdMob) entry point: initialize, plus the stand-in's own
// settings that make loads fail (off by default) and give the value a shown ad reports as paid.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    /** When true, every ad load answers onAdFailedToLoad (no fill), so the no-ad paths can run. */
    public static boolean failLoads = false;

    /** The value, in micros of USD, that each shown ad reports through its paid event. */
    public static long paidValueMicros = 1000L;

    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
