// Stand-in for AdMob's internal builder check (shrunk name zzhex): b fails when a required part was not set.
package com.google.android.gms.internal.ads;

public final class zzhex {
    private zzhex() {
    }

    public static void b(Object part, Class<?> type) {
        if (part == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
