package com.zentafen.clubing.game.activity

import ads2.InterstitialAdManager
import ads2.RewardVideoAdManager
import app.ads.AppOpenManager
import app.ads.InterstitialManager
import app.ads.RewardedManager
import app.ads.idleMain
import app.ads.lastImpression
import app.ads.reported
import com.anythink.core.api.ATSDK
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The game screen's ads, from the tool or level that asks for one to what follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClubGameAdsTest {

    @After
    fun reset() {
        MobileAds.failLoads = false
        ATSDK.failLoads = false
        InterstitialManager.instance = null
        RewardedManager.instance = null
        AppOpenManager.instance = null
        InterstitialAdManager.instance = null
        RewardVideoAdManager.instance = null
    }

    private fun game(admobShowTimes: Int, adType: ClubAdTypeData? = null): ClubGameActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        PrefsStore.instance.putValue("club_admob_ad_today_show_times", admobShowTimes, true)
        PrefsStore.instance.putValue("club_ad_type_data", Gson().toJson(adType), true)
        val game = Robolectric.buildActivity(ClubGameActivity::class.java).setup().get()
        idleMain()
        return game
    }

    @Test
    fun pastTheDaysAdMobCountTheRewardedToolComesFromTopOn() {
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 0, 0, 3, null, null))
        val granted = reported("ad_restart_Prop_display")
        val admobLoads = reported("ad_reward_load")
        game.showAdForTool(1, game.currentTheme, game.backgroundIndex)
        idleMain()
        assertEquals(granted + 1, reported("ad_restart_Prop_display"))
        assertEquals(admobLoads, reported("ad_reward_load"))
        assertEquals(4, game.admobShowTimes)
    }

    @Test
    fun topOnInterstitialIsTrackedThenTheNextLevel() {
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 0, 0, 3, null, null))
        val level = game.level
        game.showInterstitialAd("club_show_inter_ad_type_next_level")
        idleMain()
        assertEquals(level + 1, game.level)
        assertEquals("topon", lastImpression().getString("ad_platform"))
    }

    @Test
    fun withNoTopOnInterstitialTheAppOpenAdShowsThenTheNextLevel() {
        ATSDK.failLoads = true
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 1, 0, 3, null, null))
        AppOpenManager.getInstance().loadAd(game, null)
        idleMain()
        val shown = reported("ad_openad_show")
        val level = game.level
        game.showInterstitialAd("club_show_inter_ad_type_next_level")
        idleMain()
        assertEquals(shown + 1, reported("ad_openad_show"))
        assertEquals(level + 1, game.level)
    }
}
