// Stand-in for the TopOn (AnyThink) SDK's ATRewardVideoAd: load answers the listener on the main
// looper; show() of a ready ad reports play start, play end, the reward, then close, each posted in
// turn (an ad that is not ready reports a play failure); a placement registered with
// ATRewardVideoAutoAd loads its next ad once the shown one closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {

    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(adError);
        }
    }

    public void show(Activity activity) {
        final ATAdInfo info = newAdInfo();
        if (!ready) {
            ATSDK.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("4005", "No ad is ready to show."), info);
                }
            });
            return;
        }
        ready = false;
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onReward(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdClosed(info);
            }
            if (ATRewardVideoAutoAd.placementIds.contains(placementId)) {
                load();
            }
        });
    }
}
