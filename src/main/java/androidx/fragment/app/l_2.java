package androidx.fragment.app;

/**
 * The clock the ad managers measure an ad's 24-hour validity with.
 */
public final class l_2 {

    // The current time in milliseconds.
    public static long a() {

        return System.currentTimeMillis();
    }
}
