/*
 * Keeps one app-open ad in a shared singleton, loading it through the Google Mobile Ads SDK and
 * showing it over an activity. loadAd and showAd share the fields appOpenAd, loadTime, isLoading
 * and isShowing. A load is skipped while one is pending or while a fresh ad is held, and a show
 * runs only when isAvailable() holds and no show is in progress. A dismissal or a failed show
 * clears the ad and starts a new load with no callback, so the next show has a chance of finding
 * an ad ready. Load outcomes and durations go to ClubReporter, and debug toasts appear only when
 * the "club_debug_switch" preference is on.
 */
package app.ads;

import android.app.Activity;
import android.text.format.DateUtils;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.i0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.ClubReporter;
import com.zentafen.clubing.game.utils.PrefsStore;

import adcallbacks.AdLoadCallback;
import adcallbacks.AdShowListener;

public final class AppOpenManager {

    /**
     * Set lazily by getInstance(). It is volatile so the double-checked lock sees a fully built
     * instance.
     */
    public static volatile AppOpenManager instance;

    public AppOpenAd appOpenAd;
    /**
     * Wall-clock time of the last successful load, 0 until then. isAvailable() uses it with
     * appOpenAd to judge the ad's age.
     */
    public long loadTime = 0L;
    /**
     * True from the start of AppOpenAd.load until one of its callbacks runs, so a second load
     * cannot start in between.
     */
    public boolean isLoading = false;
    /**
     * Set just before show() and cleared only by the dismiss and show-failure callbacks.
     */
    public boolean isShowing = false;

    /**
     * Turns a load duration in milliseconds into one report event. A negative value marks a failed
     * load, and onAdFailedToLoad passes -1. Each upper bound is inclusive, so 6000 ms still counts
     * as under 6 s. For example, 7500 ms is above 6000 and within 8000, giving
     * "loading_6-8S_adfinish", and 12000 ms gives "loading_more10S_adfinish".
     */
    public static void reportLoadTime(AppOpenManager appOpenManager, long loadUsedTime) {

        if (loadUsedTime < 0) {

            ClubReporter.instance.report("loading_ad_fail");
        } else if (loadUsedTime <= 6000L) {

            ClubReporter.instance.report("loading_less6S_adfinish");
        } else if (loadUsedTime <= 8000L) {

            ClubReporter.instance.report("loading_6-8S_adfinish");
        } else if (loadUsedTime <= 10000L) {

            ClubReporter.instance.report("loading_8-10S_adfinish");
        } else {

            ClubReporter.instance.report("loading_more10S_adfinish");
        }
    }

    public static AppOpenManager getInstance() {

        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppOpenManager.class) {
                if (instance == null) {
                    instance = new AppOpenManager();
                }
            }
        }
        return instance;
    }

    // A loaded ad counts as usable for 24 hours.
    public final boolean isAvailable() {

        return appOpenAd != null && System.currentTimeMillis() - loadTime < DateUtils.DAY_IN_MILLIS;
    }

    /**
     * When a usable ad is already held, the callback is told of success at once and no request is
     * made. The callback may be null. When a load is already running, the call returns without
     * notifying the callback at all.
     */
    public final void loadAd(Context context, final AdLoadCallback callback) {

        if (isAvailable()) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "open ad is available", Toast.LENGTH_SHORT).show();
            }
            if (callback != null) {

                callback.onLoadSuccess();
            }
            return;
        }
        if (isLoading) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "open ad is loading", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        this.isLoading = true;
        // Captured before the request is built, so the duration passed to reportLoadTime covers
        // the whole SDK load.
        final long loadStartTime = System.currentTimeMillis();
        AdRequest request = new AdRequest.Builder().build();
        ClubReporter.instance.report("ad_openad_load");
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000001", request, new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                super.onAdFailedToLoad(adError);
                ClubReporter.instance.report("ad_openad_load_fail");
                String toast = "open ad load failed: " + adError.getCode();
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
                }
                //noinspection all
                AppOpenManager.this.isLoading = false;
                // A failed load reaches the callback as onAdClosed(); onLoadSuccess() is not
                // called on this path.
                if (callback != null) {

                    callback.onAdClosed();
                }
                // The value -1 sends reportLoadTime to the "loading_ad_fail" event.
                AppOpenManager.reportLoadTime(AppOpenManager.this, -1L);
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {

                super.onAdLoaded(appOpenAd);
                // Taken before the reporting and toast work, so that work is not counted in the
                // measured load time.
                long loadEndTime = System.currentTimeMillis();
                ClubReporter.instance.report("ad_openad_load_succeed");
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "open ad load success", Toast.LENGTH_SHORT).show();
                }
                AppOpenManager.this.isLoading = false;
                // The ad and its timestamp are stored before the callback runs, so a callback that
                // calls showAd finds isAvailable() true.
                AppOpenManager.this.appOpenAd = appOpenAd;
                AppOpenManager.this.loadTime = System.currentTimeMillis();
                if (callback != null) {

                    callback.onLoadSuccess();
                }
                AppOpenManager.reportLoadTime(AppOpenManager.this, loadEndTime - loadStartTime);
            }
        });
    }

    /**
     * A call made while an ad is showing gets onAdDismissed, not a failure. When no fresh ad is
     * held, the listener gets onAdShowFailed and a background load begins.
     */
    public final void showAd(final Activity activity, final AdShowListener listener) {

        if (isShowing) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "open ad is showing return", Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {

                listener.onAdDismissed();
            }
            return;
        }
        if (!isAvailable()) {

            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                Toast.makeText(ClubApp.instance, "open ad is unavailable", Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {

                listener.onAdShowFailed();
            }
            // The activity serves as the Context for the reload. With a null callback, nobody is
            // told when that load ends.
            loadAd(activity, null);
            return;
        }
        // The callback is attached on every show, replacing any earlier one, so it holds this
        // call's listener and activity.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {

                super.onAdClicked();
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "open ad clicked", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {

                super.onAdDismissedFullScreenContent();
                ClubReporter.instance.report("ad_openad_show_dismiss");
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "open ad show dismiss", Toast.LENGTH_SHORT).show();
                }
                //noinspection all
                AppOpenManager.this.appOpenAd = null;
                AppOpenManager.this.isShowing = false;
                if (listener != null) {

                    listener.onAdDismissed();
                }
                // The ad was cleared just above, so isAvailable() is false and this loadAd call
                // starts a real request instead of returning early.
                AppOpenManager.this.loadAd(activity, null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                super.onAdFailedToShowFullScreenContent(adError);
                ClubReporter.instance.report("ad_openad_show_fail");
                String toast = "open ad show failed: " + adError.getCode();
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
                }
                //noinspection all
                AppOpenManager.this.appOpenAd = null;
                AppOpenManager.this.isShowing = false;
                if (listener != null) {

                    listener.onAdShowFailed();
                }
                // This is the same reload as after a dismissal, so a failed show still leaves the
                // next call a chance of a fresh ad.
                AppOpenManager.this.loadAd(activity, null);
            }

            @Override
            public void onAdImpression() {

                super.onAdImpression();
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "open ad impress", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {

                super.onAdShowedFullScreenContent();
                ClubReporter.instance.report("ad_openad_show");
                if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

                    Toast.makeText(ClubApp.instance, "open ad showed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The paid-event listener is built from this manager and the activity and set before
        // show(), so it is in place when the ad starts.
        appOpenAd.setOnPaidEventListener(new i0_2(this, activity));
        // Set before show(), so a repeat call made while the ad is opening is turned away by the
        // first check.
        this.isShowing = true;
        ClubReporter.instance.report("open_ad_start_show");
        appOpenAd.show(activity);
    }
}
