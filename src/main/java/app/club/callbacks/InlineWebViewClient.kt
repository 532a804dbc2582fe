/*
 * Loads each requested URL into the same WebView and returns true, even when url or view is null.
 */
package app.club.callbacks

import android.webkit.WebView
import android.webkit.WebViewClient

class InlineWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && view != null) {
            view.loadUrl(url)
        }
        return true
    }
}
