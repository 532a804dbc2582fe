// Stand-in for the TopOn (AnyThink) SDK entry point: init and its settings, plus the stand-in's own
// settings that make loads fail (off by default) and give the revenue a shown ad reports.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ATSDK {

    /** When true, every ad load answers its listener's load failure (no fill), so the no-ad paths can run. */
    public static boolean failLoads = false;

    /** The publisher revenue each shown ad reports in its ATAdInfo, in millionths of the currency. */
    public static double publisherRevenue = 1000;

    static String appId;
    static String appKey;
    static int personalizedAdStatus;
    static boolean integrationChecking;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void integrationChecking(Context context) {
        integrationChecking = true;
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    /** Runs the step on the main looper, where the SDK answers its listeners. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
