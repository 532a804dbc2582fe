// Stand-in for an AppLovin ad-activity helper (shrunk name e_2) whose three steps the dispatch runnables run; counts each.
package com.applovin.impl.adview.activity.dispatch;

public class e_2 {
    public int runs;

    public static void n(e_2 target) {
        target.runs++;
    }

    public static void o(e_2 target) {
        target.runs++;
    }

    public static void p(e_2 target) {
        target.runs++;
    }
}
