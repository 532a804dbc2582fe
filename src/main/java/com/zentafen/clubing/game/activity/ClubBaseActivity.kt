/*
 * Base class for screens built on a ViewBinding. onCreate is final and runs a fixed order: inflate
 * the binding, set the content, switch to immersive fullscreen, then call initData, initViews,
 * loadRemoteData and initListeners. Subclasses supply the binding and these hooks. As a result,
 * initViews can rely on fields that initData set, and listeners are attached last.
 */
package com.zentafen.clubing.game.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class ClubBaseActivity<T : ViewBinding> : AppCompatActivity() {

    @JvmField
    var binding: T? = null

    abstract fun inflateBinding(): T

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding?.root)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN)

        // Drawing into the display cutout needs API 28, so older versions keep the default cutout
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        initData()
        initViews()
        loadRemoteData()
        initListeners()
    }
    open fun loadRemoteData() {}
    abstract fun initData()

    abstract fun initViews()

    abstract fun initListeners()
}
