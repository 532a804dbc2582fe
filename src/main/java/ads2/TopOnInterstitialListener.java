/*
 * Load-phase interstitial listener attached by InterstitialAdManager.load(). It shows debug toasts
 * for load success and failure, and writes debug log lines under the "HomeApplication" tag for
 * show, click and video error. Close, video start and video end do nothing. While this listener
 * stays attached, no event is passed to any caller.
 */
package ads2;

import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.PrefsStore;

/**
 * TopOn interstitial ad listener for the load phase.
 * Only logs and shows debug toasts.
 */
public final class TopOnInterstitialListener implements ATInterstitialListener {

    @Override
    public void onInterstitialAdLoaded() {
        if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn load success", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // The message holds both the error code and the full error info, but it is only shown when
        // the debug switch is on.
        String msg = "TopOn load failed: code: " + adError.getCode() +
                " msg: " + adError.getFullErrorInfo();
        if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        // The channel is appended with no separator after the event name.
        Log.d("HomeApplication", "onInterstitialAdShow" + atAdInfo.getChannel());
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        // no-op
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        // no-op
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.d("HomeApplication", "onInterstitialAdVideoError  " + adError.getCode());
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        Log.d("HomeApplication", "onInterstitialAdClicked" + atAdInfo.getChannel());
    }

    /**
     * Close does nothing here, so closing the ad starts no reload and sends no notice.
     */
    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        // no-op
    }
}
