// Stand-in for AppLovin's mediation debugger list adapter (shrunk name d.a_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
