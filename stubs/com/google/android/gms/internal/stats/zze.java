// Stand-in for Play services stats' internal interface zze; app/layout/GridLayouts implements it and calls no member of it.
package com.google.android.gms.internal.stats;

public interface zze {
}
