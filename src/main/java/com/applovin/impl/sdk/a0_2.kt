package com.applovin.impl.sdk

import android.app.Activity
import app.ads.AppOpenManager
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.utils.PrefsStore

/**
 * Posted by ClubApp when the app comes back from the background (kind 3, the only kind posted):
 * shows the held full-screen ad over the activity being started. Users who removed ads see none.
 */
class a0_2(private val app: ClubApp, private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (PrefsStore.instance.getBoolean("club_remove_ads")) return
        // With no ad held, AppOpenManager starts a load so the next return finds one.
        AppOpenManager.getInstance().showAd(activity, null)
    }
}
