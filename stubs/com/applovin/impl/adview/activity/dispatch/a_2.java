// Stand-in for an AppLovin ad-activity click handler (shrunk name a_2): keeps the view clicked.
package com.applovin.impl.adview.activity.dispatch;

import android.view.View;

public class a_2 {
    public View clicked;

    public static void f(a_2 target, View view) {
        target.clicked = view;
    }
}
