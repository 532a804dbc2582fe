package ads2;

import android.content.Context;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.PrefsStore;

/**
 * TopOn reward video ad listener for the load phase (before show).
 * Only shows debug toasts.
 */
public final class RewardVideoLogListener implements ATRewardVideoExListener {

    // ========== Reward video lifecycle (no-op) ==========

    @Override
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo adInfo) {
    }

    /**
     * Empty: while this listener is attached, playback, close and click events are dropped. show()
     * swaps in RewardVideoShowListener before showing, so these fire here only if load() ran after
     * show().
     */
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
    }

    /**
     * Empty: a reward arriving while this listener is attached reaches no caller.
     */
    @Override
    public void onReward(ATAdInfo adInfo) {
    }

    /**
     * Empty: repeat-play rewards are ignored, as are the other "again" callbacks above.
     */
    @Override
    public void onAgainReward(ATAdInfo adInfo) {
        // no-op
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
        // no-op
    }

    /**
     * Empty: nothing here acts on the confirmation info.
     */
    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
        // no-op
    }

    // ========== Core callbacks (debug toast) ==========

    @Override
    public void onRewardedVideoAdLoaded() {
        // Only the outcome of a load produces output in this listener, and only as a debug toast.
        if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "topOn load reward success", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // The message is built even when the switch is off. It is never logged.
        String msg = "topOn load reward failed code = " + adError.getCode() +
                " msg = " + adError.getFullErrorInfo();
        if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
