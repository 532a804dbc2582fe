/*
 * Checks the privacy screen: it loads the policy URL with JavaScript on and finishes on a back
 * tap. A second instance, taken through pause and stop without any tap, is expected to finish as
 * well, so leaving the screen closes it.
 */
package com.zentafen.clubing.game.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubPrivacyActivityTest {
    @Test
    fun showsThePolicyAndClosesOnBackOrStop() {
        val shown = Robolectric.buildActivity(ClubPrivacyActivity::class.java).setup().get()
        val webView = shown.binding!!.clubPrivacyWv
        assertEquals("https://privacy-host.example/policy1.txt", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        shown.binding!!.backImg.performClick()
        assertTrue(shown.isFinishing)

        val stopped = Robolectric.buildActivity(ClubPrivacyActivity::class.java).setup().pause().stop().get()
        assertTrue(stopped.isFinishing)
    }
}
