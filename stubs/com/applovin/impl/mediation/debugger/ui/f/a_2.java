// Stand-in for AppLovin's mediation debugger screen (shrunk name f.a_2): keeps the item last clicked.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.n_2;

public class a_2 {
    public c_2 selected;

    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 item) {
        screen.selected = item;
    }
}
