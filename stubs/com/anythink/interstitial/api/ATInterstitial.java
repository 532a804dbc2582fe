// Stand-in for the TopOn (AnyThink) SDK's ATInterstitial: load answers the listener on the main
// looper; show() of a ready ad reports show, video start, video end, then close, each posted in turn
// (an ad that is not ready reports a video error); a placement registered with ATInterstitialAutoAd
// loads its next ad once the shown one closes.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd {

    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(adError);
        }
    }

    public void show(Activity activity) {
        if (!ready) {
            ATSDK.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdVideoError(new AdError("4005", "No ad is ready to show."));
                }
            });
            return;
        }
        ready = false;
        final ATAdInfo info = newAdInfo();
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdVideoStart(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdVideoEnd(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
            if (ATInterstitialAutoAd.placementIds.contains(placementId)) {
                load();
            }
        });
    }
}
