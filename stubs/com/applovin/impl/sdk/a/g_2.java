// Stand-in for an AppLovin SDK task (shrunk name sdk.a.g_2) whose steps the dispatch runnables run; counts each.
package com.applovin.impl.sdk.a;

public class g_2 {
    public int runs;

    public static void k(g_2 target) {
        target.runs++;
    }

    public static void r(g_2 target) {
        target.runs++;
    }

    public static void s(g_2 target) {
        target.runs++;
    }

    public static void u(g_2 target) {
        target.runs++;
    }
}
