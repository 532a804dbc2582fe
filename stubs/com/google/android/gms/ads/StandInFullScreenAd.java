// Stand-in for what the Google Mobile Ads SDK's full-screen ads (app open, interstitial, rewarded)
// share: a load answered on the main looper (no fill while MobileAds.failLoads is set), and a
// show() that reports shown, an impression, a paid event, the reward of a rewarded ad, then
// dismissed; a second show() of the same ad fails with code 1, as the SDK's does.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class StandInFullScreenAd {

    static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    }

    /** Answers the load on the main looper: the made ad, or no fill while loads are set to fail. */
    protected static <T> void load(final AdLoadCallback<T> callback, final java.util.function.Supplier<T> ad) {
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.failLoads) {
                    callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", DOMAIN));
                } else {
                    callback.onAdLoaded(ad.get());
                }
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Each step is posted on the main looper in turn, as the SDK reports them while its ad activity runs. */
    protected void showAd(Activity activity, final Runnable reward) {
        if (shown) {
            MobileAds.post(new Runnable() {
                @Override
                public void run() {
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                                new AdError(1, "The ad has already been shown.", DOMAIN));
                    }
                }
            });
            return;
        }
        shown = true;
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdImpression();
                }
            }
        });
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (onPaidEventListener != null) {
                    // precision 3: PRECISE
                    onPaidEventListener.onPaidEvent(new AdValue(3, "USD", MobileAds.paidValueMicros));
                }
            }
        });
        if (reward != null) {
            MobileAds.post(reward);
        }
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
