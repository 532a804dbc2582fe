// Stand-in for AppLovin's mediation debugger list item (shrunk name d.c_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
