// Stand-in for Play Billing's internal interface zzbo; app/layout/GridLayouts implements it and calls no member of it.
package com.google.android.gms.internal.play_billing;

public interface zzbo {
}
