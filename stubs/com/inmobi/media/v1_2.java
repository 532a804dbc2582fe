// Stand-in for an InMobi task (shrunk name v1_2) that a dispatch runnable runs; counts each run.
package com.inmobi.media;

public class v1_2 {
    public int runs;

    public static void a(v1_2 target) {
        target.runs++;
    }
}
