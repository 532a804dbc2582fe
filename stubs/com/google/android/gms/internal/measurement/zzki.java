// Stand-in for Play services measurement's internal interface zzki; app/layout/GridLayouts implements it and calls no member of it.
package com.google.android.gms.internal.measurement;

public interface zzki {
}
