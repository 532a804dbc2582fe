// Stand-in for AdMob's internal logger zze, as app/layout/GridLayouts logs a message through zza.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.v("Ads", message);
    }
}
