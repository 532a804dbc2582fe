/*
 * Holds the shared interstitial state that InterstitialLoadCallback and InterstitialShowCallback
 * write: the ad, its load time and a loading flag. isAvailable() accepts only an ad that is less
 * than one day old.
 */
package app.ads;

import android.text.format.DateUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialManager {

    public static volatile InterstitialManager instance;

    public InterstitialAd ad;
    public boolean isLoading = false;
    public long loadTime = 0L;

    public static InterstitialManager getInstance() {

        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    // A loaded ad counts as usable for 24 hours.
    public final boolean isAvailable() {

        // The comparison is strict. An ad loaded at time T is still usable at T + 86,399,999 ms
        // but not at exactly T + 86,400,000 ms.
        return ad != null && System.currentTimeMillis() - loadTime < DateUtils.DAY_IN_MILLIS;
    }
}
