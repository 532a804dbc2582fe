/*
 * Main screen that puts ClubGameTabFragment into the root FrameLayout and pauses and resumes the
 * music along with the activity. The binding receives the same root FrameLayout for both of its
 * fields. Music is set up the same way as on the loading screen, with the controller attached and
 * updated during initData.
 */
package com.zentafen.clubing.game.activity

import android.widget.FrameLayout
import ads.MusicCenter
import com.zentafen.clubing.game.R
import databinding.MainBinding
import club.gartera.ClubGameTabFragment
import java.util.Objects
import music.MusicController

class ClubMainActivity : ClubBaseActivity<MainBinding>() {
    @JvmField
    var homeFragment: ClubGameTabFragment = ClubGameTabFragment()
    @JvmField
    var musicController: MusicController? = null
    override fun inflateBinding(): MainBinding {
        val view = layoutInflater.inflate(R.layout.club_main_layout, null, false)
        // If inflation gives null, this throws with the message rootView before the cast is
        // reached.
        Objects.requireNonNull(view, "rootView")
        val rootFl = view as FrameLayout
        return MainBinding(rootFl, rootFl)
    }

    override fun initData() {
        // replace removes any fragment already in main_root_fl, such as one restored after the
        // activity is recreated, so only homeFragment remains.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_root_fl, homeFragment)
            .commit()

        // The MusicController is created once per instance and attached before the controller update, the
        // same as on the loading screen.
        if (musicController == null)musicController = MusicController(this)
        MusicCenter.attach(musicController)
        val controller = MusicCenter.controller
        controller.webViewOut = true
        controller.update()
    }

    override fun initViews() {}

    override fun initListeners() {}

    override fun onPause() {
        super.onPause()
        musicController?.pause()
    }

    override fun onResume() {
        super.onResume()
        musicController?.resume()
    }
}
