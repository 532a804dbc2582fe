// Stand-in for Unity's web view bridge: keeps each message posted to it.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import java.util.ArrayList;
import java.util.List;

public class WebViewBridgeInterface {
    public final List<WebMessageCompat> messages = new ArrayList<>();

    public void onHandleCallback(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        messages.add(message);
    }
}
