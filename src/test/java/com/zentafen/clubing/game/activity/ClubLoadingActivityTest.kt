/*
 * Runs the loading screen under Robolectric and checks where it leads. With ads allowed it logs
 * the app-open start event and opens the main screen; with ads removed it opens main without that
 * event. The privacy link opens the privacy screen, and level data fetched from the local game
 * server is what the game screen then reads.
 */
package com.zentafen.clubing.game.activity

import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentafen.clubing.game.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.GameServer
import theme.ClubTheme
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClubLoadingActivityTest {
    /**
     * Tests read the size first and drop that many, so only events logged after that point are
     * checked.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.map { it.name }

    /**
     * Stores the remove-ads flag, builds the screen, then advances the main clock 9 s so the
     * progress can end; it returns the screen and the class name of the activity it started, or
     * null if none was started.
     */
    private fun loadingUntilNext(removeAds: Boolean): Pair<ClubLoadingActivity, String?> {
        PrefsStore.instance.putValue("club_remove_ads", removeAds, true)
        val loading = Robolectric.buildActivity(ClubLoadingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        return loading to shadowOf(loading).nextStartedActivity?.component?.className
    }

    @Test
    fun progressEndGoesToMainAfterTheAppOpenAd() {
        val before = events.size
        val (loading, next) = loadingUntilNext(removeAds = false)
        assertEquals(ClubMainActivity::class.java.name, next)
        assertTrue(loading.isFinishing)
        assertTrue("open_ad_start_show" in events.drop(before))
    }

    @Test
    fun removedAdsGoStraightToMain() {
        val before = events.size
        val (_, next) = loadingUntilNext(removeAds = true)
        assertEquals(ClubMainActivity::class.java.name, next)
        assertFalse("open_ad_start_show" in events.drop(before))
    }

    @Test
    fun privacyLinkOpensThePrivacyScreen() {
        val loading = Robolectric.buildActivity(ClubLoadingActivity::class.java).setup().get()
        loading.binding!!.clubPrivacyTv.performClick()
        assertEquals(ClubPrivacyActivity::class.java.name, shadowOf(loading).nextStartedActivity.component?.className)
    }

    /** The level data the loading screen stores (PrefsStore.instance) is what the game screen reads (ClubSp.instance). */
    @Test
    fun levelDataFromTheServerReachesTheGameScreen() {
        val server = GameServer.startForApp(Files.createTempFile("revenue", ".jsonl"))
        try {
            // Clears any stored level data so the loop below waits for a fresh answer instead of
            // stopping at an older value.
            PrefsStore.instance.prefs.edit().remove("club_game_level_data").commit()
            Robolectric.buildActivity(ClubLoadingActivity::class.java).setup()
            // Polls up to 250 times with 20 ms of real sleep (about 5 s in all), idling the main
            // looper between sleeps so callbacks from the server's answer run; it stops as soon as
            // the data is stored.
            for (step in 0 until 250) {
                if (PrefsStore.instance.getString("club_game_level_data", null) != null) break
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // A 60000 ms duration with no preparation delay for any media the game screen plays.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
            val game = Robolectric.buildActivity(ClubGameActivity::class.java).setup().get()
            assertEquals(4, game.levelData?.purchaseLevel)
            // style 2 of the server's data, with no theme in the intent
            assertEquals(ClubTheme.THEME_ANIMAL, game.currentTheme)
        } finally {
            server.stop()
        }
    }
}
