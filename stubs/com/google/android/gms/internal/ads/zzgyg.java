// Stand-in for AdMob's internal interface zzgyg; app/layout/GridLayouts implements it and calls no member of it.
package com.google.android.gms.internal.ads;

public interface zzgyg {
}
