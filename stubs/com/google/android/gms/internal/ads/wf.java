// Stand-in for an AdMob internal component (shrunk name wf) that DefaultScheduler_Factory builds from its parts.
package com.google.android.gms.internal.ads;

public final class wf {
    public final rf a;
    public final zzdbw b;
    public final zzfkk c;
    public final zzddh d;
    public final zzdzu e;
    public final zzdka f;
    public final zzddz g;
    public final zzfgg h;
    public final zzffh i;

    public wf(rf a, zzdbw b, zzfkk c, zzddh d, zzdzu e, zzdka f, zzddz g, zzfgg h, zzffh i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
