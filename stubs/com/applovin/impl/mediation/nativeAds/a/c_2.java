// Stand-in for an AppLovin native-ad task (shrunk name nativeAds.a.c_2) that a dispatch runnable runs; counts each run.
package com.applovin.impl.mediation.nativeAds.a;

public class c_2 {
    public int runs;

    public static void a(c_2 target) {
        target.runs++;
    }
}
