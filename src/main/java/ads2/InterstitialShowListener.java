package ads2;

import android.app.Activity;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData;
import com.zentafen.clubing.game.utils.PrefsStore;

import app.ads.AppOpenManager;
import adcallbacks.AdShowListener;
import app.revenue.AdImpressionTracker;
import app.revenue.AdRevenueReporter;

/**
 * TopOn interstitial ad listener for the show phase
 * (ad presentation, impression tracking, close callback).
 * Constructed with activity + adConfig for open-ad follow-up.
 */
public final class InterstitialShowListener implements ATInterstitialListener {

    /**
     * Exactly one of onAdClosed or onAdFailed, or a handoff of this callback to AppOpenManager,
     * follows a show.
     */
    public final AdShowListener callback;
    public final Activity activity;
    public final ClubAdTypeData adConfig;

    public InterstitialShowListener(AdShowListener callback, Activity activity,
                                    ClubAdTypeData adConfig) {
        this.callback = callback;
        this.activity = activity;
        this.adConfig = adConfig;
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn inter show", Toast.LENGTH_SHORT).show();
        }
        // The caller hears about the show before the impression and revenue are reported.
        callback.onAdShown();
        AdImpressionTracker.track(atAdInfo);
        // Revenue is divided by 1,000,000 and sent as a string. Example: 2500 gives "0.0025", but
        // 500 gives "5.0E-4", because Double prints values under 0.001 in scientific notation.
        AdRevenueReporter.reportAdRevenue(
                activity,
                String.valueOf(atAdInfo.getPublisherRevenue() / 1_000_000.0),
                atAdInfo.getAdsourceId(),
                atAdInfo.getCurrency(),
                atAdInfo.getTopOnPlacementId(),
                String.valueOf(atAdInfo.getNetworkFirmId())
        );
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        // showOpenAd is boxed, so the null check must come before comparing with 0. A null
        // adConfig, a null value or 0 all mean no app-open follow-up.
        if (adConfig != null && adConfig.getShowOpenAd() != null &&
                adConfig.getShowOpenAd() != 0) {
            String msg = "TopOn inter closed, config = " + adConfig.getShowOpenAd();
            if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show();
            }
            // In this branch onAdClosed is not called here. The callback is passed to
            // AppOpenManager instead.
            AppOpenManager.getInstance().showAd(activity, callback);
        } else {
            if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "TopOn inter closed", Toast.LENGTH_SHORT).show();
            }
            callback.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // no-op
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // A load failure here only toasts, and the callback is not notified.
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn inter show load failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        // no-op
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn inter video start", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn inter video end", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        String msg = "TopOn inter show error code: " + adError.getCode() +
                " msg: " + adError.getFullErrorInfo();
        if (PrefsStore.getInstance().getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show();
        }
        // Same rule as on close. With an app-open ad configured, the error does not reach
        // onAdFailed, and the callback goes to AppOpenManager.
        if (adConfig != null && adConfig.getShowOpenAd() != null &&
                adConfig.getShowOpenAd() != 0) {
            AppOpenManager.getInstance().showAd(activity, callback);
        } else {
            callback.onAdFailed();
        }
    }
}
