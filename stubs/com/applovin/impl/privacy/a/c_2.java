// Stand-in for AppLovin's consent flow manager (shrunk name privacy.a.c_2): hands the flow's
// result to its listener (a_2).
package com.applovin.impl.privacy.a;

public class c_2 {
    public static void e(c_2 manager, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {
        listener.onFlowCompleted(result);
    }

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }
}
