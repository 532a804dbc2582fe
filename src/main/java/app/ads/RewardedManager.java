/*
 * Keeps one rewarded ad in a shared singleton and drives its loading and showing. showAd shows the
 * ad when isAvailable() holds. Otherwise, when retry is requested, it loads and then calls itself
 * with retry off, so the retry happens once. loadAd shows a LoadingDialog on the given activity
 * while the request runs and reports the outcome to its callback. Before each show a
 * RewardedShowCallback and a PaidEventListener are attached. RewardedShowCallback clears
 * rewardedAd and isShowing when the ad closes or fails, which lets showAd run again.
 */
package app.ads;

import android.app.Activity;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.ClubReporter;
import com.zentafen.clubing.game.utils.PrefsStore;

import app.ads.dialog.LoadingDialog;
import adcallbacks.AdLoadCallback;
import adcallbacks.AdShowListener;

public final class RewardedManager {

    public static volatile RewardedManager instance;

    public RewardedAd rewardedAd;
    /**
     * Time of the last successful load. Together with rewardedAd it decides isAvailable().
     */
    public long loadTime = 0L;
    /**
     * Stops a second RewardedAd.load from starting while one is pending. Both load callbacks clear
     * it.
     */
    public boolean isLoading = false;
    /**
     * True from just before show() until RewardedShowCallback handles a dismissal or a failed
     * show.
     */
    public boolean isShowing = false;

    public static RewardedManager getInstance() {

        if (instance == null) {
            synchronized (RewardedManager.class) {
                if (instance == null) {
                    instance = new RewardedManager();
                }
            }
        }

        return instance;
    }

    // A loaded ad counts as usable for 24 hours.
    public final boolean isAvailable() {

        return rewardedAd != null && System.currentTimeMillis() - loadTime < DateUtils.DAY_IN_MILLIS;
    }

    /**
     * Returns true only when show() was called on a held ad. False covers three cases: a show
     * already in progress, a load started for a retry, and an outright failure. On the in-progress
     * path no listener method is called.
     */
    public final boolean showAd(final Activity activity, final boolean isNeedRetry, final AdShowListener listener) {

        if (isShowing) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "reward video ad is showing return 1", Toast.LENGTH_SHORT).show();
            }

            return false;
        }
        if (!isAvailable()) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "reward video ad is unavailable 2", Toast.LENGTH_SHORT).show();
            }

            // With retry on, the listener hears nothing until the load ends. The load outcome then
            // leads either to a show or to onAdShowFailed.
            if (isNeedRetry) {

                // A load failure arrives here as onAdClosed() and becomes onAdShowFailed().
                // onAdFailed() means a load was already running; the listener is told the show
                // failed, as it has no ad to wait for.
                loadAd(activity, new AdLoadCallback() {

                    @Override
                    public void onLoadSuccess() {

                        // Retry is turned off for this second call, so it cannot start another
                        // load.
                        showAd(activity, false, listener);
                    }

                    @Override
                    public void onAdClosed() {

                        if (listener != null) {

                            listener.onAdShowFailed();
                        }
                    }

                    @Override
                    public void onAdFailed() {

                        if (listener != null) {

                            listener.onAdShowFailed();
                        }
                    }
                });
            } else {
                if (listener != null) {

                    listener.onAdShowFailed();
                }
            }
            return false;
        }
        // The callback carries isNeedRetry and the activity so that a failed show can reload and
        // try once more.
        rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(this, listener, isNeedRetry, activity));
        rewardedAd.setOnPaidEventListener(new PaidEventListener(this, activity));
        // Set before show(), so a call made while the ad is opening returns false at the first
        // check.
        this.isShowing = true;
        ClubReporter.instance.report("reward_ad_start_show");
        // The caller's onRewarded comes from RewardedShowCallback on dismissal; this call only
        // passes IgnoreRewardListener.INSTANCE.
        rewardedAd.show(activity, IgnoreRewardListener.INSTANCE);
        return true;
    }

    /**
     * The first two paths call the callback without a null check, so callers pass a non-null one,
     * and both callers in this package do. A call made while a load is running gets onAdFailed at
     * once.
     */
    public final void loadAd(final Activity activity, final AdLoadCallback callback) {
        if (isAvailable()) {
            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "reward video ad load is available 1", Toast.LENGTH_SHORT).show();
            }
            callback.onLoadSuccess();
            return;
        }
        if (isLoading) {
            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "reward video ad load return 2", Toast.LENGTH_SHORT).show();
            }
            callback.onAdFailed();
            return;
        }
        this.isLoading = true;
        // The dialog appears only when a request actually starts, and each load callback dismisses
        // it.
        final LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        AdRequest request = new AdRequest.Builder().build();
        ClubReporter.instance.report("ad_reward_load");
        RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000002", request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                super.onAdFailedToLoad(adError);
                ClubReporter.instance.report("ad_reward_load_fail");
                String toast = "reward video ad load failed 3: " + adError.getCode();
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
                }
                //noinspection all
                RewardedManager.this.rewardedAd = null;
                RewardedManager.this.isLoading = false;
                // Dismissed on failure as on success, so the dialog closes once the request ends.
                dialog.dismiss();
                if (callback != null) {

                    // A failed load is reported as onAdClosed(); RewardedRetryCallback also maps
                    // this to onAdShowFailed.
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {

                super.onAdLoaded(ad);
                ClubReporter.instance.report("ad_reward_load_succeed");
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "reward video ad load success 4", Toast.LENGTH_SHORT).show();
                }
                // The time and ad are stored and isLoading is cleared before the callback runs, so
                // onLoadSuccess can call showAd and find isAvailable() true.
                RewardedManager.this.loadTime = System.currentTimeMillis();
                RewardedManager.this.rewardedAd = ad;
                RewardedManager.this.isLoading = false;
                dialog.dismiss();
                if (callback != null) {

                    callback.onLoadSuccess();
                }
            }
        });
    }
}
