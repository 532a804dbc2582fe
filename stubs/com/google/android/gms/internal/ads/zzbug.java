// Stand-in for AdMob's internal JavaScript session type zzbug, as app/layout/GridLayouts ends a session.
package com.google.android.gms.internal.ads;

public interface zzbug {
}
