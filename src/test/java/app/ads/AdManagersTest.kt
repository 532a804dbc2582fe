/*
 * Checks the app's ad managers: a rewarded ad that cannot load, a reward video shown without a
 * load, and an app-open ad whose paid event must reach analytics and the revenue server. The
 * managers are singletons, so reset clears their instances and MobileAds.failLoads after every
 * test, and each getInstance then builds a fresh one. Every outcome is read from an AdRecorder
 * after idleMain runs the main looper's queue.
 */
package app.ads

import adcallbacks.AdLoadCallback
import ads2.RewardVideoAdManager
import android.app.Activity
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.GameServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun reset() {
        MobileAds.failLoads = false
        RewardedManager.instance = null
        AppOpenManager.instance = null
        RewardVideoAdManager.instance = null
    }

    @Test
    fun admobRewardedAdThatCannotLoadGrantsNothing() {
        // With failLoads set, the only event allowed is failed, and no reward.
        MobileAds.failLoads = true
        val recorder = AdRecorder()
        RewardedManager.getInstance().showAd(activity, true, recorder)
        idleMain()
        assertEquals(listOf("failed"), recorder.events)
    }

    @Test
    fun topOnRewardVideoThatIsNotLoadedGrantsNothing() {
        val recorder = AdRecorder()
        RewardVideoAdManager.getInstance(activity).show(activity, recorder)
        idleMain()
        assertEquals(listOf("failed"), recorder.events)
    }

    @Test
    fun appOpenPaidEventIsTrackedAndPostedAsRevenue() {
        val revenueFile = Files.createTempFile("revenue", ".jsonl")
        val server = GameServer.startForApp(revenueFile)
        val manager = AppOpenManager.getInstance()
        var loaded = false
        // onLoadSuccess must have run by the time the looper is idle, or the assertion below
        // fails.
        manager.loadAd(activity, object : AdLoadCallback {
            override fun onLoadSuccess() { loaded = true }
            override fun onAdClosed() {}
            override fun onAdFailed() {}
        })
        idleMain()
        assertTrue(loaded)
        val recorder = AdRecorder()
        manager.showAd(activity, recorder)
        idleMain()
        // Showing the ad must record closed alone.
        assertEquals(listOf("closed"), recorder.events)
        val impression = lastImpression()
        assertEquals("open ad", impression.getString("ad_format"))
        // The impression value is the paid value in micros divided by a million, so 1000 micros
        // gives 0.001; the tolerance is zero.
        assertEquals(MobileAds.paidValueMicros / 1_000_000.0, impression.getDouble("value"), 0.0)
        // postedRevenue waits up to five seconds for the record and needs exactly one line; the
        // server is stopped only after that read.
        val record = postedRevenue(revenueFile)
        server.stop()
        assertEquals("0.001", record.get("5c29e63d").asString)
        assertEquals("open ad", record.get("811a3ebb").asString)
    }
}
