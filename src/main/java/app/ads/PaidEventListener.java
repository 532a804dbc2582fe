/*
 * Forwards the paid-impression values of the rewarded ad held by RewardedManager to two revenue
 * reporters. It reads the ad from the manager when the event arrives rather than keeping its own
 * reference. It reports only when the response names the adapter that served the ad.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import app.revenue.AdImpressionTracker;
import app.revenue.AdRevenueReporter;

public final class PaidEventListener implements OnPaidEventListener {

    public final RewardedManager manager;
    public final Activity activity;

    public PaidEventListener(RewardedManager manager, Activity activity) {

        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {

        // The ad is looked up on the manager at the time of the event, not when this listener was
        // built.
        ResponseInfo info = manager.rewardedAd.getResponseInfo();
        AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
        if (loadedAdapterResponseInfo != null) {

            AdImpressionTracker.track(adValue.getValueMicros(), adValue.getCurrencyCode(), manager.rewardedAd.getAdUnitId(), "reward video ad");
            // The reporter gets the value in currency units as a string, for example 1,250,000
            // micros / 1,000,000 = "1.25". The tracker call above gets the raw micros.
            AdRevenueReporter.reportAdRevenue(activity, String.valueOf((double) adValue.getValueMicros() / 1_000_000), manager.rewardedAd.getAdUnitId(), adValue.getCurrencyCode(), "reward video ad", info.getLoadedAdapterResponseInfo().getAdSourceName());
        }
    }
}
