/*
 * Runs the loading screen. It starts music, asks for the game, ranking and ad configuration and
 * the world IP, plays a rotating image with an 8-second progress animation, and requests an
 * app-open ad. Because of the ClubBaseActivity order, the music controller is attached in initData
 * before loadRemoteData enqueues the requests and before initViews starts the animators. The
 * callback objects receive this activity, so results and the end of the animation are handled by
 * them. onPause and onResume pause and resume both animators and the music together.
 */
package com.zentafen.clubing.game.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ads.MusicCenter
import api.ApiClient
import app.ads.AppOpenManager
import app.club.callbacks.ActivityClickHandler
import app.club.callbacks.AdTypeCallback
import app.club.callbacks.GameLevelCallback
import app.club.callbacks.LoadingAdListener
import app.club.callbacks.LoadingAnimatorListener
import app.club.callbacks.ProgressUpdateListener
import app.club.callbacks.RankDataCallback
import app.club.callbacks.WorldIpCallback
import com.airbnb.lottie.LottieAnimationView
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import crypto.UrlCipher
import databinding.LoadingScreenBinding
import music.MusicController

class ClubLoadingActivity : ClubBaseActivity<LoadingScreenBinding>() {

    @JvmField
    var rotateAnimator: ObjectAnimator? = null
    @JvmField
    var progressAnimator: ValueAnimator? = null
    @JvmField
    var musicController: MusicController? = null

    override fun inflateBinding(): LoadingScreenBinding {
        val view = layoutInflater.inflate(R.layout.club_loading_layout, null, false)
        // Every view here must exist, checked in order, and missingId names the first one missing.
        // Only the progress bar, the privacy text and the middle image are passed to the binding.
        var missingId = R.id.bird_1_lav
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bird_1_lav) != null) {
            missingId = R.id.bird2_lav
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bird2_lav) != null) {
                missingId = R.id.club_login_pb
                val loginPb = ViewBindings.findChildViewById<ProgressBar>(view, R.id.club_login_pb)
                if (loginPb != null) {
                    missingId = R.id.club_privacy_tv
                    val privacyTv = ViewBindings.findChildViewById<TextView>(view, R.id.club_privacy_tv)
                    if (privacyTv != null) {
                        missingId = R.id.loading_middle_img
                        val middleImg = ViewBindings.findChildViewById<ImageView>(view, R.id.loading_middle_img)
                        if (middleImg != null) {
                            missingId = R.id.loading_tv
                            if (ViewBindings.findChildViewById<ClubTextView>(view, R.id.loading_tv) != null) {
                                missingId = R.id.login_bg_img
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.login_bg_img) != null) {
                                    missingId = R.id.login_top_img
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.login_top_img) != null) {
                                        return LoadingScreenBinding(view as ConstraintLayout, loginPb, privacyTv, middleImg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {
        // One MusicController per activity instance. It is attached to MusicCenter before the controller is
        // updated.
        if (musicController == null)musicController = MusicController(this)
        MusicCenter.attach(musicController)
        val controller = MusicCenter.controller
        // update() runs after webViewOut is set, so it sees the flag as true.
        controller.webViewOut = true
        controller.update()
    }

    override fun loadRemoteData() {
        val service = ApiClient.service
        // Request paths are encrypted before they are sent
        val gameConfigPath = UrlCipher.encrypt("b96ec482/club/api/sheep/game/config")
        // The requests are enqueued one after another without waiting, so their callbacks may
        // arrive in any order.
        service.getGameConfig(gameConfigPath).enqueue(GameLevelCallback(this))
        val rankingPath = UrlCipher.encrypt("api/game/guest/sheep/game/ranking")
        service.getGameRanking(rankingPath).enqueue(RankDataCallback(this))
        val adConfigPath = UrlCipher.encrypt("b96ec482/club/api/ad/config")
        service.getAdConfig(adConfigPath).enqueue(AdTypeCallback(this))
        // Unlike the three calls above, this one goes through worldService, and its argument is
        // not encrypted.
        ApiClient.worldService.getWorldIp("").enqueue(WorldIpCallback())
    }

    override fun initViews() {
        // 1080 degrees over 60000 ms is 18 degrees per second. RESTART jumps from 1080 back to 0,
        // and both are whole turns, so the image looks the same.
        rotateAnimator = ObjectAnimator.ofFloat(binding?.loadingMiddleImg, "rotation", 0f, 360f*3).apply {
            duration = 60000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        rotateAnimator?.start()
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 8000
            // The bar starts slow and speeds up. At 4 s, halfway, the default factor gives 0.5 ×
            // 0.5 = 0.25, so the value is 25.
            interpolator = AccelerateInterpolator()
            addUpdateListener(ProgressUpdateListener(this@ClubLoadingActivity))
            addListener(LoadingAnimatorListener(this@ClubLoadingActivity))
            start()
        }
        // The underline is added to the paint flags already set.
        binding?.clubPrivacyTv?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        // The app-open ad starts loading while the progress animation runs, and LoadingAdListener
        // receives the outcome.
        AppOpenManager.getInstance().loadAd(this, LoadingAdListener(this))
    }

    override fun initListeners() {
        binding?.clubPrivacyTv?.setOnClickListener(ActivityClickHandler(this, DEFAULT_FLAG))
    }

    override fun onPause() {
        // Pausing rather than cancelling lets onResume continue the rotation from the same angle,
        // and the progress from the same point.
        super.onPause()
        rotateAnimator?.pause()
        progressAnimator?.pause()
        musicController?.pause()
    }

    override fun onResume() {
        super.onResume()
        rotateAnimator?.resume()
        progressAnimator?.resume()
        musicController?.resume()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
