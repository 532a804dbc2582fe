// Stand-in for an AppLovin dialog click handler (shrunk name listeners.dialog.c_2): keeps the view clicked.
package com.applovin.impl.listeners.dialog;

import android.view.View;

public class c_2 {
    public View clicked;

    public static void a(c_2 target, View view) {
        target.clicked = view;
    }
}
