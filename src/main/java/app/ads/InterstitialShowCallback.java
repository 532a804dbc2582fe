/*
 * Handles the full-screen events of one interstitial show, holding the manager and the caller's
 * listener, which may be null. A dismissal clears the manager's ad and tells the listener. A
 * failed show tells the listener and clears the ad only for two error codes. A successful show
 * reports exposure events, one of them tagged with the stored user type. No reload starts here,
 * and the manager has no showing flag to reset.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.ClubReporter;
import com.zentafen.clubing.game.utils.PrefsStore;

import adcallbacks.AdShowListener;

public final class InterstitialShowCallback extends FullScreenContentCallback {

    public final InterstitialManager manager;
    public final AdShowListener listener;

    public InterstitialShowCallback(InterstitialManager manager, AdShowListener listener) {

        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent();
        ClubReporter.instance.report("ad_inter_show_dismiss");
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "inter ad show dismiss", Toast.LENGTH_SHORT).show();
        }
        manager.ad = null;
        if (listener != null) {

            listener.onAdDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        super.onAdFailedToShowFullScreenContent(adError);
        ClubReporter.instance.report("ad_inter_show_fail");
        String toast = "inter ad show failed: " + adError.getCode();
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
        }
        // Only error codes 1 and 2 drop the ad. For any other code the ad stays in the manager,
        // and isAvailable() can still be true for a later show.
        if (adError.getCode() == 1 || adError.getCode() == 2) {

            manager.ad = null;
        }
        if (listener != null) {

            listener.onAdShowFailed();
        }
    }

    @Override
    public final void onAdImpression() {

        super.onAdImpression();
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "inter ad impression", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        super.onAdShowedFullScreenContent();
        ClubReporter.instance.report("ad_inter_show");
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "inter ad showed", Toast.LENGTH_SHORT).show();
        }
        // Reported for every interstitial that shows, in addition to the tagged event below.
        ClubReporter.instance.report("ad_interstitial_exp");
        // The user type defaults to "c" when none is stored. Only "a" or "b" add a tagged event,
        // such as "a_ad_interstitial_exp".
        String userType = PrefsStore.Holder.instance.getString("club_user_type", "c");
        if ("a".equals(userType) || "b".equals(userType)) {

            ClubReporter.instance.report(userType + "_ad_interstitial_exp");
        }
    }
}
