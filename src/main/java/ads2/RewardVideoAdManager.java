/*
 * Holds one TopOn reward video ad for the whole process. load() configures and loads the ad with
 * the log-only listener and registers the placement for auto-loading. show() swaps in a
 * RewardVideoShowListener bound to the caller before presenting the ad. When no ad is ready,
 * show() reports failure at once and starts a fresh load, so a later show can succeed.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.PrefsStore;

import java.util.HashMap;
import java.util.Map;

import adcallbacks.AdShowListener;

/**
 * Singleton manager for TopOn reward video ad lifecycle.
 */
public final class RewardVideoAdManager {
    public final Context appContext;
    public ATRewardVideoAd rewardVideoAd;

    public static volatile RewardVideoAdManager instance;

    public RewardVideoAdManager(Context context) {
        this.appContext = context;
    }

    public static RewardVideoAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardVideoAdManager.class) {
                if (instance == null) {
                    // Same double-checked locking as the interstitial manager: the first creating
                    // call's context is kept.
                    instance = new RewardVideoAdManager(context);
                }
            }
        }
        return instance;
    }

    // ========== Load ==========

    public final void load() {
        if (rewardVideoAd == null) {
            rewardVideoAd = new ATRewardVideoAd(appContext, "YOUR_TOPON_REWARD_PLACEMENT_ID");
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put("user_id", "userid");
        extras.put("user_custom_data", "userdata");
        rewardVideoAd.setLocalExtra(extras);
        // This replaces any earlier listener, including a show listener installed by show(). A load
        // during playback would therefore stop show callbacks reaching the caller.
        rewardVideoAd.setAdListener(new RewardVideoLogListener());
        rewardVideoAd.load();
        ATRewardVideoAutoAd.addPlacementId("YOUR_TOPON_REWARD_PLACEMENT_ID");
    }

    // ========== Show ==========

    public final void show(Activity activity, AdShowListener callback) {
        // The null check covers show() being called before any load().
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            // The listener is set before show() so that the earliest playback events reach the
            // caller.
            rewardVideoAd.setAdListener(new RewardVideoShowListener(activity, callback));
            rewardVideoAd.show(activity);
        } else {
            if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "TopOn reward show failed", Toast.LENGTH_SHORT).show();
            }
            // The failure is reported before load() runs, because load() installs the log-only
            // listener and the caller gets no further events from this attempt.
            callback.onAdFailed();
            load();
        }
    }
}
