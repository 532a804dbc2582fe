// Stand-in for AdMob's internal JavaScript event handler type zzbqd, as app/layout/GridLayouts unregisters handlers.
package com.google.android.gms.internal.ads;

public interface zzbqd {
}
