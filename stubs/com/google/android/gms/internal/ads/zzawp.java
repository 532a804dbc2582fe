// Stand-in for AdMob's internal extractor zzawp, as app/layout/GridLayouts makes one with flags and two absent parts.
package com.google.android.gms.internal.ads;

public final class zzawp implements zzavg {
    public final int flags;
    public final Object first;
    public final Object second;

    public zzawp(int flags, Object first, Object second) {
        this.flags = flags;
        this.first = first;
        this.second = second;
    }
}
