/*
 * Load callback used after a rewarded show fails with retry on. A successful load leads to one
 * more showAd on the same activity and listener, with retry off. A load failure or a busy loader
 * is passed to the listener as onAdShowFailed.
 */
package app.ads;

import adcallbacks.AdLoadCallback;

public final class RewardedRetryCallback implements AdLoadCallback {

    public final RewardedShowCallback showCallback;

    public RewardedRetryCallback(RewardedShowCallback callback) {

        this.showCallback = callback;
    }

    /**
     * RewardedManager.loadAd reports a failed request through this method.
     */
    @Override
    public final void onAdClosed() {

        if (showCallback.listener != null) {

            showCallback.listener.onAdShowFailed();
        }
    }

    /**
     * A load was already in flight; the show has failed as well.
     */
    @Override
    public final void onAdFailed() {

        if (showCallback.listener != null) {

            showCallback.listener.onAdShowFailed();
        }
    }

    @Override
    public final void onLoadSuccess() {

        // Passing false means that if this show also fails, no further load is started.
        showCallback.manager.showAd(showCallback.activity, false, showCallback.listener);
    }
}
