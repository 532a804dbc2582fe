// Stand-in for an AdMob internal component (shrunk name rf) that DefaultScheduler_Factory hands on.
package com.google.android.gms.internal.ads;

public class rf {
}
