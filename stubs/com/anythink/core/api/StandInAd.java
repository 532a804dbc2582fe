// Stand-in for what the TopOn (AnyThink) SDK's full-screen ads share: the placement, its local
// extras, and a load answered on the main looper (no fill while ATSDK.failLoads is set) that makes
// the ad ready until it is shown.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class StandInAd {

    protected final Context context;
    protected final String placementId;
    protected Map<String, Object> localExtra;
    protected boolean ready;

    protected StandInAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.post(() -> {
            if (ATSDK.failLoads) {
                ready = false;
                onLoadFailed(new AdError("4001", "Return Ad is empty."));
            } else {
                ready = true;
                onLoaded();
            }
        });
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError adError);

    /** The info of one showing of this placement: revenue as ATSDK.publisherRevenue says, in millionths of USD. */
    protected ATAdInfo newAdInfo() {
        return new ATAdInfo(placementId, 0, "0", ATSDK.publisherRevenue, "USD", "");
    }
}
