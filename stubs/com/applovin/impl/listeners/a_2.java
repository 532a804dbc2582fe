// Stand-in for an AppLovin click handler (shrunk name listeners.a_2): keeps the view clicked.
package com.applovin.impl.listeners;

import android.view.View;

public class a_2 {
    public View clicked;

    public static void e(a_2 target, View view) {
        target.clicked = view;
    }
}
