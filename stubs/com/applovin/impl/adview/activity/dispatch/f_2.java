// Stand-in for an AppLovin ad-activity helper (shrunk name f_2) whose two steps the dispatch runnables run; counts each.
package com.applovin.impl.adview.activity.dispatch;

public class f_2 {
    public int runs;

    public static void k(f_2 target) {
        target.runs++;
    }

    public static void o(f_2 target) {
        target.runs++;
    }
}
