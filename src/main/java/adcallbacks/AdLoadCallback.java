package adcallbacks;

/**
 * The outcome of an ad load: onLoadSuccess when an ad is ready, onAdClosed when the load failed,
 * onAdFailed when a load was already running.
 */
public interface AdLoadCallback {

    void onLoadSuccess();

    void onAdClosed();

    void onAdFailed();
}
