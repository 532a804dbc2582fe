// Stand-in for AdMob's internal class jz; app/layout/GridLayouts keeps one instance and calls no member of it.
package com.google.android.gms.internal.ads;

public final class jz {
}
