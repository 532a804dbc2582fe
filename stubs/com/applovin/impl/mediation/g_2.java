// Stand-in for an AppLovin mediation step (shrunk name mediation.g_2): runs the runnable it is handed.
package com.applovin.impl.mediation;

public class g_2 {
    public static void n(g_2 target, Runnable runnable) {
        runnable.run();
    }
}
