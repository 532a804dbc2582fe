package com.zentafen.clubing.game.activity

import android.widget.FrameLayout
import ads.AdCenter
import com.zentafen.clubing.game.R
import databinding.MainBinding
import club.gartera.ClubGameTabFragment
import java.util.Objects
import music.AdHelper

class ClubMainActivity : ClubBaseActivity<MainBinding>() {
    @JvmField
    var homeFragment: ClubGameTabFragment = ClubGameTabFragment()
    @JvmField
    var adHelper: AdHelper? = null
    /**
     * The root FrameLayout fills both MainBinding fields.
     */
    override fun inflateBinding(): MainBinding {
        val view = layoutInflater.inflate(R.layout.club_main_layout, null, false)
        Objects.requireNonNull(view, "rootView")
        val rootFl = view as FrameLayout
        return MainBinding(rootFl, rootFl)
    }

    override fun initData() {
        // replace swaps out whatever is in main_root_fl on every onCreate, including after
        // recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_root_fl, homeFragment)
            .commit()

        // The AdHelper is created once per instance and attached before the controller update, the
        // same as on the loading screen.
        if (adHelper == null)adHelper = AdHelper(this)
        AdCenter.attach(adHelper)
        val controller = AdCenter.controller
        controller.webViewOut = true
        controller.update()
    }

    override fun initViews() {}

    override fun initListeners() {}

    override fun onPause() {
        super.onPause()
        adHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        adHelper?.resume()
    }
}
