// Stand-in for an InMobi task (shrunk name c9) whose two steps the dispatch runnables run; counts each.
package com.inmobi.media;

public class c9 {
    public int runs;

    public static void B(c9 target) {
        target.runs++;
    }

    public static void E(c9 target) {
        target.runs++;
    }
}
