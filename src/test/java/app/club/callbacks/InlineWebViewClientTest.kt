/*
 * Checks that shouldOverrideUrlLoading returns true and loads the link into the same WebView, as
 * the shadow's last loaded URL shows. A plain Application is configured, so the app's own
 * application class is not started.
 */
package app.club.callbacks

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InlineWebViewClientTest {
    @Test
    fun keepsEveryLinkInTheSameWebView() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val kept = InlineWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/policy")
        assertTrue(kept)
        assertEquals("https://example.org/policy", shadowOf(webView).lastLoadedUrl)
    }
}
