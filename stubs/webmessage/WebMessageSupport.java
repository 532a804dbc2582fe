// Stand-in for the web message library's listener interface (WebViewCompat's WebMessageListener under this copy's name).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebMessageCompat;

public final class WebMessageSupport {
    public interface MessageListener {
        void onPostMessage(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
