// Stand-in for an InMobi task (shrunk name m1_2) whose three steps the dispatch runnables run; counts each.
package com.inmobi.media;

public class m1_2 {
    public int runs;

    public static void c(m1_2 target) {
        target.runs++;
    }

    public static void d(m1_2 target) {
        target.runs++;
    }

    public static void e(m1_2 target) {
        target.runs++;
    }
}
