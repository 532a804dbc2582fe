// Stand-in for an AdMob internal component builder type (shrunk name zzddv).
package com.google.android.gms.internal.ads;

public interface zzddv {
}
