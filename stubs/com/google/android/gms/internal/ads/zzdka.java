// Stand-in for an AdMob internal module (shrunk name zzdka) that DefaultScheduler_Factory is given.
package com.google.android.gms.internal.ads;

public class zzdka {
}
