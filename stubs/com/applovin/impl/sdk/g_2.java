// Stand-in for an AppLovin SDK task (shrunk name sdk.g_2) that a dispatch runnable runs; counts each run.
package com.applovin.impl.sdk;

public class g_2 {
    public int runs;

    public static void k(g_2 target) {
        target.runs++;
    }
}
