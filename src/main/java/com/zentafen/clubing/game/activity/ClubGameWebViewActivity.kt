/*
 * Shows the game page named by the club_game_url extra in a WebView placed in the layout's
 * container, with a close button and a countdown. initData reads the URL and creates the handler
 * and the CountDownRunnable. After that, initViews builds the WebView, loads the page and posts
 * the countdown. While count is above 0, back presses are ignored. After that, back goes through
 * the WebView history before the activity finishes. onDestroy detaches and destroys the WebView.
 */
package com.zentafen.clubing.game.activity

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.club.callbacks.ClickHandler
import app.club.callbacks.InlineWebViewClient
import com.zentafen.clubing.game.R
import databinding.GameWebViewBinding

class ClubGameWebViewActivity : ClubBaseActivity<GameWebViewBinding>() {

    @JvmField
    var handler: Handler? = null
    @JvmField
    var webView: WebView? = null
    /**
     * This is the starting value handed to CountDownRunnable. onBackPressed reads this field and
     * blocks back while it is above 0.
     */
    @JvmField
    var count:Int = 7
    @JvmField
    var url:String = ""
    @JvmField
    var countDownTask: CountDownRunnable? = null
    override fun inflateBinding(): GameWebViewBinding {
        val view = layoutInflater.inflate(R.layout.club_game_webview_layout, null, false)
        // missingId holds the ID being checked, so the exception names the first required view
        // that is missing from the layout.
        var missingId = R.id.close_img
        val closeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.close_img)
        if (closeImg != null) {
            missingId = R.id.club_game_container
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.club_game_container)
            if (container != null) {
                missingId = R.id.count_down_tv
                val countDownTv = ViewBindings.findChildViewById<TextView>(view, R.id.count_down_tv)
                if (countDownTv != null) {
                    return GameWebViewBinding(view as ConstraintLayout, closeImg, container, countDownTv)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun initData() {
        // A missing extra and an empty extra both end up as an empty URL.
        url = intent.getStringExtra("club_game_url").takeIf { !it.isNullOrEmpty() } ?: ""
        handler = Handler(Looper.getMainLooper())
        countDownTask = CountDownRunnable(this, count)
    }

    override fun initViews() {
        webView = WebView(this)
        webView?.webViewClient = InlineWebViewClient()
        val webSettings = webView?.settings
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.domStorageEnabled = true
        webSettings?.allowContentAccess = true
        webSettings?.allowFileAccess = true
        // File URLs may not read other files or other origins, though file access itself stays
        // enabled.
        webSettings?.allowFileAccessFromFileURLs = false
        webSettings?.allowUniversalAccessFromFileURLs = false
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings?.javaScriptEnabled = true
        binding?.clubGameContainer?.addView(webView)
        webView?.loadUrl(url)
        countDownTask?.let { handler?.post(it) }
    }

    override fun initListeners() {
        binding?.closeImg?.setOnClickListener(ClickHandler(this, DEFAULT_FLAG))
    }

    override fun onBackPressed() {
        if (count > 0) return
        if (webView != null && webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is taken out of its parent before destroy, and the field is set to null
            // so later null-safe calls do nothing.
            webView?.loadUrl("")
            webView?.clearHistory()
            webView?.parent?.let {
                (it as ViewGroup).removeView(webView)
            }
            webView?.destroy()
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
