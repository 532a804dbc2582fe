// Stand-in for the Google Mobile Ads SDK's AppOpenAd (see StandInFullScreenAd for what it does).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class AppOpenAd extends StandInFullScreenAd {

    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores the context and request, unlike the SDK, which sends the request.
     */
    public static void load(Context context, final String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(callback, () -> new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
