// Stand-in for an AdMob internal module (shrunk name zzfgg) that DefaultScheduler_Factory is given.
package com.google.android.gms.internal.ads;

public class zzfgg {
}
