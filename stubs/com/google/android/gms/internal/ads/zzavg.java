// Stand-in for AdMob's internal media extractor type zzavg, as app/layout/GridLayouts returns an array of it.
package com.google.android.gms.internal.ads;

public interface zzavg {
}
