// Stand-in for an AppLovin mediation task (shrunk name events.e_2) that a dispatch runnable runs; counts each run.
package com.applovin.impl.mediation.events;

public class e_2 {
    public int runs;

    public static void l(e_2 target) {
        target.runs++;
    }
}
