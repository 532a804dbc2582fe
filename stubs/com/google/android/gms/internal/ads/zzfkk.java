// Stand-in for an AdMob internal module (shrunk name zzfkk) that DefaultScheduler_Factory creates.
package com.google.android.gms.internal.ads;

public class zzfkk {
}
