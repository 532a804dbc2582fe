// Stand-in for AdMob's internal protocol buffer error zzgyp, as app/layout/GridLayouts throws it for invalid UTF-8.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgyp extends IOException {
    public zzgyp(String message) {
        super(message);
    }

    public static zzgyp zzd() {
        return new zzgyp("Protocol message had invalid UTF-8.");
    }
}
