// Stand-in for an AppLovin SDK task (shrunk name sdk.e.s_2) that a dispatch runnable runs; counts each run.
package com.applovin.impl.sdk.e;

public class s_2 {
    public int runs;

    public static void c(s_2 target) {
        target.runs++;
    }
}
