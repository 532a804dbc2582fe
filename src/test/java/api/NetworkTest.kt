/*
 * Runs the app's screens on Robolectric against a GameServer that is started before each test and
 * stopped after it, and checks what the network code leaves behind. It covers the preference
 * entries written by the loading screen and the failure toasts when the server answers with a
 * non-zero code or cannot be reached. It also covers a revenue line appended to a temporary file
 * and the H5 link opened from the main tab. Both startServer and stopServer clear PrefsStore, so
 * no test sees another's stored data or debug switch. Results that arrive later are awaited with
 * waitUntil.
 */
package api

import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.zentafen.clubing.game.activity.ClubGameWebViewActivity
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.activity.ClubMainActivity
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameTabH5Data
import com.zentafen.clubing.game.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import server.GameServer
import java.nio.file.Files
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * This path sits in a new temporary directory and is handed to the server; nothing creates the
     * file here, which is why the revenue test waits for it to exist.
     */
    private lateinit var revenueFile: Path
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        revenueFile = Files.createTempDirectory("club-server").resolve("revenue.jsonl")
        server = GameServer.startForApp(revenueFile)
        // Clearing the preferences before any activity starts means the waits below can only be
        // ended by values written during this test.
        PrefsStore.instance.prefs.edit().clear().commit()
    }

    @After
    fun stopServer() {
        server.stop()
        PrefsStore.instance.prefs.edit().clear().commit()
    }

    private fun waitUntil(done: () -> Boolean) {
        // The deadline is five seconds from entry; on timeout the loop just ends, and the
        // assertions that follow report what is missing.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs everything queued on Robolectric's paused main looper, then sleeps briefly so
            // work on other threads can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Parses the named file from GameServer.DATA_DIR with Gson, so assertions compare stored
     * values with the data the server reads instead of with copied literals.
     */
    private fun <T> served(file: String, type: Class<T>): T =
        Gson().fromJson(Files.readString(GameServer.DATA_DIR.resolve(file)), type)

    /**
     * Gives the text of every toast shown so far, in the order shown, read from each toast's
     * shadow through reflection.
     */
    private fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { ReflectionHelpers.getField<String>(Shadow.extract(it), "text") }

    @Test
    fun loadingScreenFillsThePreferencesFromTheServer() {
        Robolectric.buildActivity(ClubLoadingActivity::class.java).setup()
        val prefs = PrefsStore.instance
        val keys = listOf("club_game_level_data", "club_game_rank_data", "club_ad_type_data", "world_public_client_ip")
        // The wait ends only when all four keys are non-null, whatever order they are written in.
        waitUntil { keys.all { prefs.getString(it, null) != null } }

        val level = served("game_config.json", ClubGameLevelData::class.java)
        assertEquals(level, Gson().fromJson(prefs.getString("club_game_level_data", null), ClubGameLevelData::class.java))
        // The user type is stored under its own key and must equal the level data's ab field.
        assertEquals(level.ab, prefs.getString("club_user_type", null))
        val rank = Gson().fromJson(prefs.getString("club_game_rank_data", null), ClubGameRankData::class.java)
        val scores = rank.ranking!!.map { it.score!! }
        // Stored scores must be the served scores sorted high to low, so served 10, 30, 20 must be
        // stored as 30, 20, 10; the next line requires ranks 1 to n in that order.
        assertEquals(served("ranking.json", ClubGameRankData::class.java).ranking!!.map { it.score!! }.sortedDescending(), scores)
        assertEquals((1..scores.size).toList(), rank.ranking!!.map { it.rank })
        assertEquals(served("ad_config.json", ClubAdTypeData::class.java),
            Gson().fromJson(prefs.getString("club_ad_type_data", null), ClubAdTypeData::class.java))
        assertEquals("127.0.0.1", prefs.getString("world_public_client_ip", null))
        // The debug switch is off: no toasts
        assertEquals(emptyList<String>(), toasts())
    }

    @Test
    fun nonZeroCodeReachesTheFailurePaths() {
        // The default server is replaced by one on port 0, which takes any free port, with an
        // empty data directory.
        server.stop()
        // No data files: every API answers code 500
        server = GameServer(0, Files.createTempDirectory("no-data"), revenueFile).start()
        // The new server's URL is set in the system property, so the app's requests go to it.
        System.setProperty(GameServer.API_URL_PROPERTY, server.apiUrl())
        // With the debug switch on, failures are shown as toasts, which is all this test can read.
        PrefsStore.instance.putValue("club_debug_switch", true, true)

        Robolectric.buildActivity(ClubLoadingActivity::class.java).setup()
        val msg = "code: 500 msg: no data for this api"
        val failed = { toasts().filter { it.contains(msg) }.toSet() }
        // Three requests must fail with code 500. Each toast is prefixed with the request's index,
        // and the set counts a repeated toast once.
        waitUntil { failed().size == 3 }

        assertEquals(setOf("index: 6 $msg", "index: 3 $msg", "index: 5 $msg"), failed())
        assertNull(PrefsStore.instance.getString("club_game_level_data", null))
    }

    @Test
    fun unreachableServerReachesTheFailurePaths() {
        server.stop()
        PrefsStore.instance.putValue("club_debug_switch", true, true)

        Robolectric.buildActivity(ClubLoadingActivity::class.java).setup()
        // Keeps each code -1 toast up to " code", so a toast beginning "index: 7 failed: code: -1"
        // becomes "index: 7 failed:".
        val failed = { toasts().filter { it.contains("code: -1") }.map { it.substringBefore(" code") } }
        val loading = listOf("index: 6", "index: 3", "index: 5", "index: 7 failed:")
        // containsAll lets further -1 toasts appear besides the four loading requests.
        waitUntil { failed().containsAll(loading) }

        assertTrue(failed().containsAll(loading))
        assertNull(PrefsStore.instance.getString("world_public_client_ip", null))
    }

    @Test
    fun paidAdEventLeavesOneRevenueRecord() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // A complete record ends with a newline, so the wait below requires the file to exist and
        // to end with one.
        app.revenue.AdRevenueReporter.reportAdRevenue(activity, "admob", "rewarded", "unit-7", "exact", "USD")
        waitUntil { Files.exists(revenueFile) && Files.readString(revenueFile).endsWith("\n") }

        val lines = Files.readAllLines(revenueFile)
        // Exactly one line proves the paid event was posted once, and the next line checks its
        // unit id.
        assertEquals(1, lines.size)
        assertTrue(lines[0].contains("\"unit-7\""))
    }

    @Test
    fun mainTabOpensTheServedH5Link() {
        val activity = Robolectric.buildActivity(ClubMainActivity::class.java).setup().get()
        val fragment = activity.homeFragment
        // The H5 icon is checked only after the home fragment holds its tab data.
        waitUntil { fragment.tabH5Data != null }

        val h5Icon = fragment.binding!!.h5GameImg
        assertEquals(View.VISIBLE, h5Icon.visibility)
        h5Icon.performClick()
        // The click must start ClubGameWebViewActivity carrying the served tab link under
        // club_game_url.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ClubGameWebViewActivity::class.java.name, next.component!!.className)
        assertEquals(served("h5_link.json", ClubGameTabH5Data::class.java).tab, next.getStringExtra("club_game_url"))
    }
}
