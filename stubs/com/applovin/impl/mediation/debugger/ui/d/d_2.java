// Stand-in for AppLovin's mediation debugger list (shrunk name d.d_2); a_2 is its item click listener.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 item);
    }
}
