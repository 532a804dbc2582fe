// Stand-in for Play Billing's internal precondition helper (zzx).
package com.google.android.gms.internal.play_billing;

public final class zzx {
    private zzx() {}

    /** Returns value, or throws NullPointerException(message) when it is null. */
    public static <T> T c(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
