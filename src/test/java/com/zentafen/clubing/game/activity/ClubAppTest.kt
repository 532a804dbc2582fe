/*
 * Robolectric starts the manifest's application, so ClubApp's startup has already run before each
 * test, and the tests inspect what it left behind. One test checks the preferences ClubApp seeded
 * and its entry event. The other checks that returning from the background reports the app-open ad
 * only after 300 ms of looper time.
 */
package com.zentafen.clubing.game.activity

import android.os.Looper
import android.text.format.DateUtils
import app.ads.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentafen.clubing.game.utils.PrefsStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app from the manifest: ClubApp starts with the test. */
@RunWith(RobolectricTestRunner::class)
class ClubAppTest {
    /**
     * Rebuilt on each read from the analytics instance's recorded events, mapped to their names,
     * so it reflects events logged up to that moment.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.map { it.name }

    @Test
    fun startSeedsPreferencesAndReportsEntry() {
        assertTrue(RuntimeEnvironment.getApplication() is ClubApp)
        val prefs = PrefsStore.instance
        // The SIM status is stored as the string "0" or "1".
        assertTrue(prefs.getString("club_sim_status", null) in setOf("0", "1"))
        assertTrue(!prefs.getString("club_ua", null).isNullOrEmpty())
        // The generated user name is two capitalized words separated by one space.
        assertTrue(prefs.getString("club_user_name", null)!!.matches(Regex("[A-Z][a-z]+ [A-Z][a-z]+")))
        assertTrue(DateUtils.isToday(prefs.getLong("club_admob_ad_show_date", 0)))
        assertTrue(prefs.getLong("world_first_open_time", -1) > 0)
        assertTrue("app_entry" in events)
    }

    @Test
    fun returnFromBackgroundShowsTheAppOpenAdAfter300ms() {
        // Remove-ads is explicitly off before the app-open ad is loaded.
        PrefsStore.instance.putValue("club_remove_ads", false, true)
        AppOpenManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), null)
        shadowOf(Looper.getMainLooper()).idle()
        // Taking this activity through pause and stop leaves the app in the background.
        Robolectric.buildActivity(ClubPrivacyActivity::class.java).setup().pause().stop()
        // Only events logged after the return count, which excludes anything logged during the
        // first launch.
        val before = events.size
        Robolectric.buildActivity(ClubPrivacyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Running only the tasks already due shows the ad has not started yet at the moment of
        // return.
        assertFalse("open_ad_start_show" in events.drop(before))
        // Advancing the clock by 300 ms releases the delayed show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue("open_ad_start_show" in events.drop(before))
    }
}
