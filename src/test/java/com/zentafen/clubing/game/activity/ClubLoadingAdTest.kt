package com.zentafen.clubing.game.activity

import app.ads.AppOpenManager
import app.ads.idleMain
import app.ads.reported
import com.zentafen.clubing.game.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubLoadingAdTest {

    @Test
    fun appOpenAdEndsTheLoadingThenTheMainScreenOpens() {
        AppOpenManager.instance = null
        PrefsStore.instance.putValue("club_remove_ads", false, true)
        val shown = reported("ad_openad_show")
        val loading = Robolectric.buildActivity(ClubLoadingActivity::class.java).setup().get()
        idleMain()
        assertEquals(shown + 1, reported("ad_openad_show"))
        assertEquals(ClubMainActivity::class.java.name, shadowOf(loading).nextStartedActivity.component?.className)
    }
}
