// Stand-in for an InMobi click handler (shrunk name r4_2): keeps the view clicked.
package com.inmobi.media;

import android.view.View;

public class r4_2 {
    public View clicked;

    public static void a(r4_2 target, View view) {
        target.clicked = view;
    }
}
