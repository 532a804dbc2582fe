package app.ads;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.ClubReporter;
import com.zentafen.clubing.game.utils.PrefsStore;

import adcallbacks.AdShowListener;

/**
 * Show callback for one rewarded showing. isNeedRetry decides whether a failed show is retried
 * once with a new ad or reported to the listener.
 */
public final class RewardedShowCallback extends FullScreenContentCallback {

    public final RewardedManager manager;
    public final AdShowListener listener;
    public final boolean isNeedRetry;
    public final Activity activity;

    public RewardedShowCallback(RewardedManager manager, AdShowListener listener, boolean isNeedRetry, Activity activity) {

        this.manager = manager;
        this.listener = listener;
        this.isNeedRetry = isNeedRetry;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {

        super.onAdClicked();
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "reward video ad clicked 3", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent();
        ClubReporter.report("ad_reward_show_dismiss");
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "reward video ad show dismiss 4", Toast.LENGTH_SHORT).show();
        }
        // Clearing the ad and isShowing lets the next showAd() pass its checks. No new load is
        // started here.
        manager.rewardedAd = null;
        manager.isShowing = false;
        if (listener != null) {

            // The reward is granted here, on dismissal after the ad showed, before the close.
            listener.onRewarded();
            listener.onAdDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        super.onAdFailedToShowFullScreenContent(adError);
        ClubReporter.report("ad_reward_show_fail");
        String toast = "reward video ad show failed 5: " + adError.getCode();
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
        }

        // Both fields must be cleared before the retry. If rewardedAd were still set and fresh,
        // loadAd() would report success at once and re-show the failed ad. If isShowing were still
        // true, showAd() would return false.
        manager.rewardedAd = null;
        manager.isShowing = false;
        if (isNeedRetry) {
            // The retry shows with isNeedRetry false, so a second failure goes to the listener.
            manager.loadAd(activity, new RewardedRetryCallback(this));
        } else {

            if (listener != null) {

                listener.onAdShowFailed();
            }
        }
    }

    @Override
    public final void onAdImpression() {

        super.onAdImpression();
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "reward video ad impression 6", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        super.onAdShowedFullScreenContent();
        ClubReporter.report("ad_reward_show");
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "reward video ad showed 7", Toast.LENGTH_SHORT).show();
        }
        // The listener hears of a successful display here, before any dismissal.
        if (listener != null) {

            listener.onAdShowed();
        }
    }
}
