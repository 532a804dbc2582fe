/*
 * Adapts one target to several callbacks. As a critical section it treats n as an Uploader and
 * resets its metrics store. As a web message listener it passes every message argument unchanged
 * to the WebViewBridgeInterface in n. invoke forwards n to a_2.r.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.common.util.BiConsumer;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import sync.SynchronizationGuard;

import upload.Uploader;

public final class t0_2 implements p_2.a_2, SynchronizationGuard.CriticalSection, BiConsumer, WebViewCompat.WebMessageListener
{
    public final Object n;
    
    public t0_2(final Object target) {
        this.n = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.r((b_2.a_2)this.n, (b_2)o);
    }
    
    @Override
    public final Object execute() {
        ((Uploader)this.n).metricsStore.resetMetrics();
        // Resetting has no result, so null is returned.
        return null;
    }

    @Override
    public void onPostMessage(WebView webView, WebMessageCompat webMessage, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface)this.n).onHandleCallback(webView, webMessage, sourceOrigin, isMainFrame, replyProxy);
    }
}
