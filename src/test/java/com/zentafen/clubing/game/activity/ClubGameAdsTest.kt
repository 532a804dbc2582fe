/*
 * Drives the game activity's ad paths under Robolectric. game() seeds the stored AdMob show count
 * and the ad-type JSON, builds ClubGameActivity and lets queued main-thread work run. Each test
 * then triggers a tool ad or an interstitial and checks report counters, the level, the last
 * impression or the posted revenue against values read before the trigger. Failure flags and
 * manager singletons are static, so reset() clears them after every test.
 */
package com.zentafen.clubing.game.activity

import ads2.InterstitialAdManager
import ads2.RewardVideoAdManager
import app.ads.AppOpenManager
import app.ads.InterstitialManager
import app.ads.RewardedManager
import app.ads.idleMain
import app.ads.lastImpression
import app.ads.postedRevenue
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
import server.GameServer
import java.nio.file.Files

/** The game screen's ads, from the tool or level that asks for one to what follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClubGameAdsTest {

    /**
     * Without this, a failLoads flag or a manager instance left by one test would carry into the
     * next test in the same process.
     */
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

    /**
     * The prefs are written before the activity is built so that its setup reads them; a null
     * adType is stored as Gson's JSON text null.
     */
    private fun game(admobShowTimes: Int, adType: ClubAdTypeData? = null): ClubGameActivity {
        // Gives Robolectric's media player shadow info for any source, so whatever the screen
        // plays can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        PrefsStore.instance.putValue("club_admob_ad_today_show_times", admobShowTimes, true)
        PrefsStore.instance.putValue("club_ad_type_data", Gson().toJson(adType), true)
        val game = Robolectric.buildActivity(ClubGameActivity::class.java).setup().get()
        idleMain()
        return game
    }

    @Test
    fun pastTheDaysAdMobCountEachRewardedToolComesFromTopOnOnOneTap() {
        // Four AdMob shows are already counted for today; the checks below expect that count to
        // stay at 4 and no AdMob rewarded load after two taps.
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 0, 0, 3, null, null))
        // Counters are compared as deltas from the values read here, so reports made earlier in
        // the same run do not matter.
        val granted = reported("ad_restart_Prop_display")
        val admobLoads = reported("ad_reward_load")
        // TopOn loads the registered placement's next ad once the first closes
        repeat(2) {
            game.showAdForTool(1, game.currentTheme, game.backgroundIndex)
            idleMain()
        }
        assertEquals(granted + 2, reported("ad_restart_Prop_display"))
        assertEquals(admobLoads, reported("ad_reward_load"))
        assertEquals(4, game.admobShowTimes)
    }

    @Test
    fun topOnInterstitialIsTrackedAndPostedWithOneValueThenTheNextLevel() {
        val revenueFile = Files.createTempFile("revenue", ".jsonl")
        val server = GameServer.startForApp(revenueFile)
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 0, 0, 3, null, null))
        val level = game.level
        // Closing the interstitial is expected to move the level up by one.
        game.showInterstitialAd("club_show_inter_ad_type_next_level")
        idleMain()
        assertEquals(level + 1, game.level)
        val impression = lastImpression()
        assertEquals("topon", impression.getString("ad_platform"))
        val record = postedRevenue(revenueFile)
        server.stop()
        // The posted record holds the revenue as a string under that key; a delta of 0.0 requires
        // an exact match with the tracked impression's value.
        assertEquals(record.get("5c29e63d").asString.toDouble(), impression.getDouble("value"), 0.0)
    }

    @Test
    fun withNoTopOnInterstitialTheAppOpenAdShowsThenTheNextLevel() {
        // With TopOn loads failing, the app-open ad is the only one left; reset() turns this back
        // off.
        ATSDK.failLoads = true
        val game = game(admobShowTimes = 4, ClubAdTypeData(null, 1, 0, 3, null, null))
        // Loaded ahead of the interstitial call so that an app-open ad is ready when the fallback
        // happens.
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
