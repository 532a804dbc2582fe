/*
 * Shows a privacy policy page in a web view with a back button. inflateBinding builds the binding
 * by hand, checking each required child in turn and throwing with the missing view's resource
 * name. initViews then sets up the web view, loads a fixed remote page and wires the back image to
 * close the screen.
 */
package com.zentafen.clubing.game.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zentafen.clubing.game.R
import databinding.ClubPrivacyBinding

class ClubPrivacyActivity:ClubBaseActivity<ClubPrivacyBinding>() {

    override fun initViews() {
        // With a null binding, no settings are applied and nothing loads.
        binding?.clubPrivacyWv?.settings?.apply {
            // 允许js执行 能否加载页面内容取决于您的需求
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            useWideViewPort = true

            loadWithOverviewMode = true
            // https、http混合资源问题
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            javaScriptEnabled = true
        }
        binding?.clubPrivacyWv?.loadUrl("https://privacy-host.example/policy1.txt")
        binding?.backImg?.setOnClickListener {
            finish()
        }
    }

    override fun inflateBinding(): ClubPrivacyBinding {
        val view = layoutInflater.inflate(R.layout.club_privacy_layout, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.back_img
        val backImg = ViewBindings.findChildViewById<ImageView>(view, R.id.back_img)
        if (backImg != null) {
            id = R.id.club_privacy_wv
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.club_privacy_wv)
            if (webView != null) {
                id = R.id.textView
                // The text view is only checked for presence; the binding keeps just the root,
                // back image and web view.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView) != null) {
                    return ClubPrivacyBinding(view as ConstraintLayout, backImg, webView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun onStop() {
        super.onStop()
        // Finishing on every stop means the page is closed whenever it goes out of view, not only
        // on back.
        finish()
    }
}
