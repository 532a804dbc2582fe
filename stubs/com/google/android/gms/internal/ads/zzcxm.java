// Stand-in for an AdMob internal component builder type (shrunk name zzcxm), a kind of zzddv.
package com.google.android.gms.internal.ads;

public interface zzcxm extends zzddv {
}
