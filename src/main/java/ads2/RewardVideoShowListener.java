package ads2;

import android.app.Activity;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.PrefsStore;

import adcallbacks.AdShowListener;
import app.revenue.AdImpressionTracker;
import app.revenue.AdRevenueReporter;

/**
 * TopOn reward video ad full-screen callback listener (show phase).
 * Built with activity + AdShowListener, fires callbacks on
 * play end, close, and failure. Tracks impression + revenue on play start.
 */
public final class RewardVideoShowListener implements ATRewardVideoListener {

    public final Activity activity;
    public final AdShowListener callback;

    public RewardVideoShowListener(Activity activity, AdShowListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Empty: the reward event is not passed on. The caller learns only onAdShown and onRewarded at
     * play end, onAdClosed and onAdFailed.
     */
    @Override
    public void onReward(ATAdInfo entity) {
        // no-op
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "onRewardedVideoAdPlayStart", Toast.LENGTH_SHORT).show();
        }
        // Impression and revenue are reported when play starts, so a video that never reaches its
        // end is still counted.
        AdImpressionTracker.track(entity);
        // Same conversion as the interstitial: revenue divided by 1,000,000, and amounts under
        // 0.001 print in scientific notation, e.g. "5.0E-4".
        AdRevenueReporter.reportAdRevenue(
                activity,
                String.valueOf(entity.getPublisherRevenue() / 1_000_000.0),
                entity.getAdsourceId(),
                entity.getCurrency(),
                entity.getTopOnPlacementId(),
                String.valueOf(entity.getNetworkFirmId())
        );
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        // "Shown" is reported only at play end. If play end never fires, the caller may get
        // onAdClosed without onAdShown.
        callback.onAdShown();
        callback.onRewarded();
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
        // A play failure notifies the caller, and nothing here starts a reload.
        callback.onAdFailed();
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        callback.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // no-op
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        // no-op
    }

    @Override
    public void onRewardedVideoAdFailed(AdError errorCode) {
        // A load failure during the show phase only toasts. The callback is not notified.
        String msg = "topOn load reward failed 1111 code = " + errorCode.getCode() +
                " msg = " + errorCode.getFullErrorInfo();
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
