/*
 * Opens the H5 screen with a game link in its extra and checks that it loads that link, refuses
 * mixed content and counts down from 7 once a second. A tap on close does nothing until the count
 * has ended.
 */
package com.zentafen.clubing.game.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClubGameWebViewActivityTest {
    @Test
    fun loadsTheLinkAndClosesOnlyAfterSevenSeconds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubGameWebViewActivity::class.java)
            .putExtra("club_game_url", "https://h5.example/game")
        val h5 = Robolectric.buildActivity(ClubGameWebViewActivity::class.java, intent).setup().get()
        assertEquals("https://h5.example/game", shadowOf(h5.webView).lastLoadedUrl)
        // the secure page loads no plain-HTTP content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, h5.webView!!.settings.mixedContentMode)
        val countDown = h5.binding!!.countDownTv
        assertEquals("7", countDown.text.toString())

        // Six one-second steps take the count from 7 to 1, so the close tap below is still
        // ignored.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals("1", countDown.text.toString())
        h5.binding!!.closeImg.performClick()
        assertFalse(h5.isFinishing)

        // The seventh second ends the count and hides it; only after that does close finish the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, countDown.visibility)
        h5.binding!!.closeImg.performClick()
        assertTrue(h5.isFinishing)
    }
}
