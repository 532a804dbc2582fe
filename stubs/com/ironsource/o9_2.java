// Stand-in for an ironSource task (shrunk name o9_2) that a dispatch runnable runs; counts each run.
package com.ironsource;

public class o9_2 {
    public int runs;

    public void q() {
        runs++;
    }
}
