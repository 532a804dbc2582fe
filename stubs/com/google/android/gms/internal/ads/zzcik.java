// Stand-in for AdMob's internal callback zzcik; app/layout/GridLayouts implements zza(Object).
package com.google.android.gms.internal.ads;

public interface zzcik {
    void zza(Object o);
}
