// Stand-in for InMobi's ad unit controller (shrunk name controllers.a_2); d runs one of its steps, counted.
package com.inmobi.ads.controllers;

public class a_2 {
    public int runs;

    public static void d(a_2 target) {
        target.runs++;
    }
}
