package ads2

import android.app.Activity
import app.ads.AdRecorder
import app.ads.idleMain
import app.ads.lastImpression
import com.anythink.core.api.ATSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopOnAdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun reset() {
        InterstitialAdManager.instance = null
        RewardVideoAdManager.instance = null
    }

    @Test
    fun interstitialIsTrackedThenContinuesWhenClosed() {
        val manager = InterstitialAdManager.getInstance(activity)
        manager.load()
        idleMain()
        assertTrue(manager.interstitialAd.isAdReady)
        val recorder = AdRecorder()
        manager.interstitialAd.setAdListener(InterstitialShowListener(recorder, activity, null))
        manager.interstitialAd.show(activity)
        idleMain()
        assertEquals(listOf("shown", "closed"), recorder.events)
        assertEquals(ATSDK.publisherRevenue, lastImpression().getDouble("value"), 0.0)
    }

    @Test
    fun rewardVideoGrantsOneRewardAtPlayEnd() {
        val manager = RewardVideoAdManager.getInstance(activity)
        manager.load()
        idleMain()
        val recorder = AdRecorder()
        manager.show2(activity, recorder)
        idleMain()
        assertEquals(listOf("shown", "reward", "closed"), recorder.events)
    }

    @Test
    fun rewardVideoNotLoadedFailsWithoutReward() {
        val recorder = AdRecorder()
        RewardVideoAdManager.getInstance(activity).show2(activity, recorder)
        idleMain()
        assertEquals(listOf("failed"), recorder.events)
    }
}
