/*
 * Runs the purchase entry points from the main tab, the game screen's button and the failed-level
 * offer, through to the dialogs, preferences and game state they change. Before and after each
 * test a new c_2 built on a PurchaseListener is set as PaymentManager's billingClient, and the
 * preferences are cleared. With answerPurchasedForTest false the flow ends in
 * RemoveAdFailedDialog; with it true it ends in RemoveAdSuccessDialog. Each dialog click idles the
 * main looper for two seconds. Media sources report a 60 000 ms length with no preparation delay,
 * so screens that play music can start.
 */
package app.club.callbacks

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ads.dialog.AdsDialog
import app.ads.dialog.ClubRemoveAdDialog
import app.ads.dialog.RemoveAdFailedDialog
import app.ads.dialog.RemoveAdSuccessDialog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.activity.ClubMainActivity
import com.zentafen.clubing.game.utils.PaymentManager
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.utils.PurchaseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The purchase entry points, through PaymentManager, BillingLauncher, PurchaseListener and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val prefs = PrefsStore.instance

    @Before
    fun setUp() {
        newBillingClient()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun unpaid() {
        c_2.answerPurchasedForTest = false
        newBillingClient()
    }

    // A purchase closes the billing connection, so each test starts, and leaves, an open one
    private fun newBillingClient() {
        // Clearing here resets club_remove_ads, the saved tool counts and the last played level
        // between tests.
        prefs.prefs.edit().clear().commit()
        val manager = PaymentManager.instance
        manager.billingClient = c_2(RuntimeEnvironment.getApplication(), PurchaseListener(manager))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Returns the dialog opened last, so each step sees the one the previous click produced.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun removeAdsFromMainTab(): View {
        // The remove-ads image opens ClubRemoveAdDialog, and its remove_ad_tv starts the purchase.
        // The same image is returned so tests can check whether it was hidden.
        val tab = Robolectric.buildActivity(ClubMainActivity::class.java).setup().get().homeFragment
        tab.binding!!.removeAdsImg.performClick()
        (dialog() as ClubRemoveAdDialog).click(R.id.remove_ad_tv)
        return tab.binding!!.removeAdsImg
    }

    private fun game(): ClubGameActivity {
        // Level 7 is saved as the last one played, so a pass or a skipped level must lead to level
        // 8.
        prefs.putValue("club_last_play_level", 7, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubGameActivity::class.java)
        // Idling after setup lets the screen build its board before a test reads gameView.
        return Robolectric.buildActivity(ClubGameActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Fails the level and buys the failed-level offer on page 1 (remove ads and tools) or 2 (skip the level). */
    private fun buyFailedLevelOffer(page: Int): ClubGameActivity {
        c_2.answerPurchasedForTest = true
        val game = game()
        // Failing the level through the board's listener opens AdsDialog; the pager page chosen
        // below decides what continue_tv buys.
        game.gameView!!.clubGameListener.onLevelFailed()
        val offer = dialog() as AdsDialog
        // Without smooth scrolling the page is current at once, before the click.
        offer.findViewById<ViewPager2>(R.id.ads_vp2)!!.setCurrentItem(page, false)
        offer.click(R.id.continue_tv)
        assertTrue(dialog() is RemoveAdSuccessDialog)
        return game
    }

    @Test
    fun mainTabCancelledShowsFailureAndKeepsAds() {
        val button = removeAdsFromMainTab()
        assertTrue(dialog() is RemoveAdFailedDialog)
        assertFalse(prefs.getBoolean("club_remove_ads"))
        // A cancelled purchase leaves the ads flag false and the button visible.
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun mainTabPurchaseRemovesAds() {
        c_2.answerPurchasedForTest = true
        val button = removeAdsFromMainTab()
        assertTrue(dialog() is RemoveAdSuccessDialog)
        assertTrue(prefs.getBoolean("club_remove_ads"))
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun gameButtonPurchaseRemovesAdsAndLaterInterstitials() {
        c_2.answerPurchasedForTest = true
        val game = game()
        game.binding!!.removeAdsImg.performClick()
        (dialog() as ClubRemoveAdDialog).click(R.id.remove_ad_tv)
        assertTrue(dialog() is RemoveAdSuccessDialog)
        assertTrue(prefs.getBoolean("club_remove_ads"))
        assertEquals(View.GONE, game.binding!!.removeAdsImg.visibility)
        // a pass after the time gap would show an interstitial first; with ads removed it goes straight on
        game.lastAdShowTime -= 61_000
        game.gameView!!.clubGameListener.onLevelPassed()
        idle()
        assertEquals(8, game.level)
        assertEquals(0, game.admobShowTimes)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun failedLevelOfferShowsItsPriceAtSixteenSp() {
        val game = game()
        game.gameView!!.clubGameListener.onLevelFailed()
        idle()
        val price = dialog().findViewById<TextView>(R.id.ads_amount_tv)!!.text as Spanned
        val span = price.getSpans(0, price.length, AbsoluteSizeSpan::class.java).single()
        val metrics = game.resources.displayMetrics
        // The span may hold dp or px, and both are turned into pixels. At xhdpi with font scale 1,
        // 16 sp is 32 px, so a px span must hold 32 and a dp span 16, within half a pixel.
        val shown = TypedValue.applyDimension(if (span.dip) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_PX, span.size.toFloat(), metrics)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics), shown, 0.5f)
    }

    @Test
    fun comboAddsTenOfEachTool() {
        val game = buyFailedLevelOffer(1)
        assertTrue(prefs.getBoolean("club_remove_ads"))
        // Each tool count goes from 1 to 11, ten added, and the refresh count is also saved in
        // prefs.
        assertEquals(listOf(11, 11, 11), listOf(game.autoClearToolCount, game.refreshToolCount, game.putPoolToolCount))
        assertEquals(11, prefs.getInt("club_refresh_tool_count", 0))
    }

    @Test
    fun skipLevelMovesOn() {
        // After the success dialog is dismissed the game moves on to level 8, and ads stay on.
        val game = buyFailedLevelOffer(2)
        dialog().dismiss()
        idle()
        assertEquals(8, game.level)
        assertFalse(prefs.getBoolean("club_remove_ads"))
    }

    @Test
    fun pendingPurchaseIsNoSuccess() {
        val answers = mutableListOf<String>()
        val manager = PaymentManager.instance
        manager.listener = object : PaymentManager.PaymentCallback {
            override fun onSuccess() { answers += "success" }
            override fun onFailure() { answers += "failure" }
        }
        // Even with an OK result code, a pending purchase must reach onFailure and never
        // onSuccess.
        val pending = Purchase("""{"purchaseToken":"t","purchaseState":4}""")
        PurchaseListener(manager).onPurchasesUpdated(BillingResult(0, ""), listOf(pending))
        assertEquals(listOf("failure"), answers)
    }
}
