// Stand-in for ironSource's web view wrapper (shrunk name kc_2): c() is the web view, d() the view
// shown until it is ready, b() marks it shown; f is its ready flag.
package com.ironsource;

import android.view.View;

public class kc_2 {
    public boolean f;
    public boolean shown;
    private final View webView;
    private final View placeholder;

    public kc_2(View webView, View placeholder) {
        this.webView = webView;
        this.placeholder = placeholder;
    }

    public void b() {
        shown = true;
    }

    public View c() {
        return webView;
    }

    public View d() {
        return placeholder;
    }
}
