// Stand-in for an AppLovin SDK task (shrunk name sdk.q) that a dispatch runnable runs; counts each run.
package com.applovin.impl.sdk;

public class q {
    public int runs;

    public static void i(q target) {
        target.runs++;
    }
}
