/*
 * Drives the home tab fragment of a started ClubMainActivity under Robolectric: each test clears
 * the shared preferences, seeds the level and sometimes the theme and background, builds the
 * activity, and takes its homeFragment. The tests click the tab's buttons, then check the intent
 * that was started, the latest dialog, or the preference values that callbacks wrote. Work posted
 * to the paused main looper only runs when idle() is called. The rewarded ad's result and
 * dialog-dismiss results therefore appear only after idling. The H5 test also waits in real time,
 * because the server answers on another thread.
 */
package club.gartera

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.dialog.ClubRankDialog
import app.ads.dialog.GiftDialog
import app.ads.dialog.ShareDialog
import app.ads.dialog.ThemeDialog
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.activity.ClubGameWebViewActivity
import com.zentafen.clubing.game.activity.ClubMainActivity
import com.zentafen.clubing.game.utils.PrefsStore
import databinding.ThemeDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import server.GameServer
import theme.ClubTheme
import java.nio.file.Files

/** The main screen's tab and its buttons, with the ad, billing and server stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ClubGameTabFragmentTest {
    /**
     * A getter, so every use reads PrefsStore.instance at that moment rather than a reference
     * captured when the test object was built.
     */
    private val prefs get() = PrefsStore.instance

    /**
     * Runs the tasks already due on the paused main looper without moving the clock forward, so
     * delayed callbacks stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The server answers from another thread: real time passes until it has. */
    private fun idleUntil(done: () -> Boolean) {
        // At 250 rounds with a 20 ms sleep each, the wait lasts at most about 5 seconds; if done()
        // never turns true the loop just returns and the next assertion fails.
        for (step in 0 until 250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun mainTab(level: Int): Pair<ClubMainActivity, ClubGameTabFragment> {
        // commit() writes synchronously, so the activity created below sees only the level seeded
        // next, with nothing left over from an earlier test.
        prefs.prefs.edit().clear().commit()
        prefs.putValue("club_last_play_level", level, true)
        // setup() takes the activity through create, start and resume, so the fragment and its
        // binding exist on return.
        val main = Robolectric.buildActivity(ClubMainActivity::class.java).setup().get()
        idle()
        return main to main.homeFragment
    }

    @Test
    fun levelLabelAndStartGameWithTheChosenThemeAndBackground() {
        prefs.prefs.edit().clear().commit()
        prefs.putValue("club_theme", ClubTheme.THEME_TAI_QIU.value, true)
        prefs.putValue("club_background_index", 4, true)
        prefs.putValue("club_last_play_level", 3, true)
        val main = Robolectric.buildActivity(ClubMainActivity::class.java).setup().get()
        val tab = main.homeFragment
        // Only checks that the seeded level's digit appears somewhere in the label text.
        assertTrue(tab.binding!!.levelText.text.contains("3"))

        tab.binding!!.middleImg.performClick()
        // nextStartedActivity removes and returns the recorded intent, so a second read would give
        // the next one or null.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ClubGameActivity::class.java.name, intent.component?.className)
        assertEquals(ClubTheme.THEME_TAI_QIU.value, intent.getIntExtra("club_theme", -1))
        assertEquals(4, intent.getIntExtra("club_background_index", -1))
        // The game activity plays media, and Robolectric's media player needs a duration for the
        // source (60000 ms, no prepare delay) before it will play it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // Building the game from the very intent the tab produced shows that the extras round-trip
        // into currentTheme.
        val game = Robolectric.buildActivity(ClubGameActivity::class.java, intent).setup().get()
        assertEquals(ClubTheme.THEME_TAI_QIU, game.currentTheme)
    }

    @Test
    fun themeChoiceIsAppliedAfterTheRewardedAd() {
        val (_, tab) = mainTab(1)
        tab.binding!!.themeImg.performClick()
        // The cast throws if the latest dialog is of another type, which fails the test as early
        // as possible.
        val dialog = ShadowDialog.getLatestDialog() as ThemeDialog
        // The RecyclerView lays out its rows only when the looper runs; before that,
        // findViewHolderForAdapterPosition returns null.
        idle()
        // the second theme of the dialog's list is CAKE
        (dialog.binding as ThemeDialogBinding).themeRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Before idling, the rewarded ad has not finished, so the stored theme is still unset or
        // ZOO, which is the default passed here.
        assertEquals(ClubTheme.THEME_ZOO.value, prefs.getInt("club_theme", ClubTheme.THEME_ZOO.value))
        idle()
        // Idling delivers the ad's completion, which stores CAKE and applies it to the tab.
        assertEquals(ClubTheme.THEME_CAKE.value, prefs.getInt("club_theme", -1))
        assertEquals(ClubTheme.THEME_CAKE, tab.theme)
        // Watching that one ad moves today's ad counter from 0 to 1.
        assertEquals(1, prefs.getInt("club_admob_ad_today_show_times", 0))
    }

    @Test
    fun rankShareAndGiftButtonsOpenTheirDialogs() {
        val (_, tab) = mainTab(1)
        tab.binding!!.rankImg.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ClubRankDialog)
        tab.binding!!.shareImg.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
        tab.binding!!.videoGiftImg.performClick()
        val gift = ShadowDialog.getLatestDialog() as GiftDialog
        // ads seen inside the gift dialog count once it closes
        prefs.putValue("club_admob_ad_today_show_times", 2, true)
        gift.dismiss()
        idle()
        assertEquals(2, tab.adShowCount)
    }

    @Test
    fun h5ButtonOpensTheServersLink() {
        // The server writes its revenue log to a fresh temp file; the finally block stops the
        // server even when an assertion throws.
        val server = GameServer.startForApp(Files.createTempFile("revenue", ".jsonl"))
        try {
            val (main, tab) = mainTab(1)
            // tabH5Data stays null until the server's reply arrives off the main thread, and the
            // H5 button is shown only after that.
            idleUntil { tab.tabH5Data != null }
            assertEquals(View.VISIBLE, tab.binding!!.h5GameImg.visibility)
            tab.binding!!.h5GameImg.performClick()
            val intent: Intent = shadowOf(main).nextStartedActivity
            assertEquals(ClubGameWebViewActivity::class.java.name, intent.component?.className)
            // The extra must carry exactly the link the server serves for the tab.
            assertEquals("https://h5.example/game/tab", intent.getStringExtra("club_game_url"))
        } finally {
            server.stop()
        }
    }
}
