/*
 * Creates one TopOn interstitial ad per process and starts loading it. Each load sets fixed local
 * extras, attaches a load-phase listener that only logs, and registers the placement for
 * auto-loading. getInstance uses double-checked locking on the volatile field, so the context
 * passed when the instance is created is kept and contexts passed later are ignored. Debug toasts
 * appear only while the club_debug_switch preference is true.
 */
package ads2;

import android.content.Context;
import android.widget.Toast;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.PrefsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton manager for TopOn interstitial ad lifecycle.
 */
public final class InterstitialAdManager {
    public final Context appContext;
    public ATInterstitial interstitialAd;

    // ========== Singleton ==========
    public static volatile InterstitialAdManager instance;

    public InterstitialAdManager(Context context) {
        this.appContext = context;
    }

    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    // Runs only if the second null check inside the lock still sees no instance,
                    // so two threads racing here create a single manager.
                    instance = new InterstitialAdManager(context);
                }
            }
        }
        return instance;
    }
    // ========== Load ==========

    /**
     * Load interstitial with user data and register its placement with ATInterstitialAutoAd.
     */
    public final void load() {
        if (interstitialAd == null) {
            // The ad object is created on the first load only; later loads reuse it and
            // reconfigure it.
            interstitialAd = new ATInterstitial(appContext, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID");
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put("user_id", "userid");
        extras.put("user_custom_data", "userdata");
        interstitialAd.setLocalExtra(extras);
        // Replaces whatever listener the ad object held before, so load events always go to the
        // logging listener.
        interstitialAd.setAdListener(new TopOnInterstitialListener());

        if (PrefsStore.Holder.prefs.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "TopOn load start", Toast.LENGTH_SHORT).show();
        }
        interstitialAd.load();
        // The placement is registered with auto-loading after the explicit load request, on every
        // call.
        ATInterstitialAutoAd.addPlacementId("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID");
    }
}
