// Stand-in for AdMob's internal extractor factory zzavi; app/layout/GridLayouts implements zza().
package com.google.android.gms.internal.ads;

public interface zzavi {
    zzavg[] zza();
}
