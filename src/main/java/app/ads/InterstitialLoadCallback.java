/*
 * Receives the result of an interstitial load and writes it into the shared InterstitialManager.
 * On success it stores the ad and its load time; on failure it stores a null ad. In both cases it
 * clears isLoading so another load can start. Each outcome is reported to ClubReporter, with a
 * toast when the debug switch is on.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zentafen.clubing.game.activity.ClubApp;
import com.zentafen.clubing.game.utils.ClubReporter;
import com.zentafen.clubing.game.utils.PrefsStore;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {

        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {

        super.onAdFailedToLoad(adError);
        ClubReporter.instance.report("ad_inter_load_fail");
        String toast = "inter ad load failed: " + adError.getCode();
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, toast, Toast.LENGTH_SHORT).show();
        }
        // Clearing any earlier ad means a failed reload leaves isAvailable() false rather than
        // keeping an old ad.
        manager.ad = null;
        manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        super.onAdLoaded(interstitialAd);
        ClubReporter.instance.report("ad_inter_load_succeed");
        if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {

            Toast.makeText(ClubApp.instance, "inter ad load success", Toast.LENGTH_SHORT).show();
        }

        // loadTime is written before ad, so by the time ad is non-null, isAvailable() measures the
        // age from this load.
        manager.loadTime = System.currentTimeMillis();
        manager.ad = interstitialAd;
        manager.isLoading = false;
    }
}
