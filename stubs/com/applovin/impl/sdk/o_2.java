// Stand-in for an AppLovin SDK task (shrunk name sdk.o_2) that a dispatch runnable runs; counts each run.
package com.applovin.impl.sdk;

public class o_2 {
    public int runs;

    public static void a(o_2 target) {
        target.runs++;
    }
}
