// Stand-in for InMobi's web view helper (shrunk name h2_2$b_2$a): a stops the web view's loading.
package com.inmobi.media;

import android.webkit.WebView;

public final class h2_2$b_2$a {
    public static void a(WebView webView) {
        webView.stopLoading();
    }
}
