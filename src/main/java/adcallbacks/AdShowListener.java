package adcallbacks;

/**
 * What one ad showing tells its caller. The managers report the same events under several names;
 * each name leads to the one its implementers override: shown (onAdShowed to onAdShown), closed
 * (onAdClosed to onAdDismissed to onClosed), failed (onAdShowFailed, onAdFailed and onFailed to
 * onShowFailed). onRewarded comes once from a rewarded ad, at the point its manager marks, and never
 * after a failure.
 */
public interface AdShowListener {

    default void onAdShown() {
    }

    default void onAdShowed() {
        onAdShown();
    }

    default void onRewarded() {
    }

    default void onClosed() {
    }

    default void onAdDismissed() {
        onClosed();
    }

    default void onAdClosed() {
        onAdDismissed();
    }

    default void onShowFailed() {
    }

    default void onAdShowFailed() {
        onShowFailed();
    }

    default void onAdFailed() {
        onShowFailed();
    }

    default void onFailed() {
        onShowFailed();
    }
}
