/*
 * Exercises ClubGameActivity by calling its game view listener's pass and fail callbacks and by
 * clicking its tool and dialog buttons. It then checks the level, the ad and tool counters, and
 * the stored preferences. setUp clears the preferences, gives each test a new billing client, and
 * sets a media duration so playback can start. start(level) stores the level and launches the
 * activity with theme and background extras. idle() advances the virtual clock by 2 seconds, so
 * timed work such as ad completions runs before the assertions.
 */
package com.zentafen.clubing.game.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.AdsDialog
import app.ads.dialog.ClubRankDialog
import app.ads.dialog.ClubRemoveAdDialog
import app.ads.dialog.ExitDialog
import app.ads.dialog.GameFailedDialog
import app.ads.dialog.GamePassDialog
import app.ads.dialog.GiftDialog
import app.ads.dialog.RemoveAdFailedDialog
import app.ads.dialog.ShareDialog
import app.ads.dialog.ThemeDialog
import com.android.billingclient.api.c_2
import com.google.gson.Gson
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftData
import com.zentafen.clubing.game.utils.PaymentManager
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.utils.PurchaseListener
import databinding.ClubGameFailedAdsDialogLayoutBinding
import databinding.ClubRankDialogBinding
import databinding.ClubRemoveAdDialogBinding
import databinding.ExitDialogBinding
import databinding.GameFailedBinding
import databinding.ShareDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import theme.ClubTheme
import java.time.Duration

/** The game screen's jobs, each from its button or board event on a started ClubGameActivity. */
@RunWith(RobolectricTestRunner::class)
class ClubGameActivityTest {
    /**
     * Captured once; setUp clears its backing preferences, so each test starts from empty storage.
     */
    private val prefs = PrefsStore.instance

    @Before
    fun setUp() {
        // commit() clears synchronously, so no value from an earlier test reaches this test's
        // activity.
        prefs.prefs.edit().clear().commit()
        // a purchase closes the billing connection, so each test gets its own client
        PaymentManager.instance.billingClient = c_2(RuntimeEnvironment.getApplication(), PurchaseListener(PaymentManager.instance))
        // Robolectric's media player plays a source only when told its length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    // The intent as StartGameClickListener builds it, at the level the player reached
    private fun start(level: Int): ClubGameActivity {
        // The level travels through the preferences, while the theme and background travel as
        // intent extras.
        prefs.putValue("club_last_play_level", level, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubGameActivity::class.java)
            .putExtra("club_theme", ClubTheme.THEME_ZOO.value)
            .putExtra("club_background_index", 2)
        val game = Robolectric.buildActivity(ClubGameActivity::class.java, intent).setup().get()
        idle()
        return game
    }

    /**
     * idleFor moves the virtual clock forward 2 seconds and runs every task due in that span,
     * including delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Returns the most recently created dialog, which tests cast to the type the step under test
     * should have opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun pickCard(game: ClubGameActivity) {
        // Clicking the last free card moves it into the picked row, as the pickedViews size of 1
        // afterwards shows.
        game.gameView!!.freeViews.last().performClick()
        idle()
    }

    private fun tapRow(list: RecyclerView?, position: Int) {
        // Throws if the row has not been laid out, so callers idle or show the list first.
        list!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun passWithinTheTimeGapGoesStraightToTheNextLevel() {
        // Right after start no time has passed since the last ad, so passing level 10 moves
        // straight to 11 with no interstitial and admobShowTimes 0.
        val game = start(10)
        game.gameView!!.clubGameListener.onLevelPassed()
        assertEquals(11, game.level)
        assertEquals(11, prefs.getInt("club_last_play_level", 0))
        assertEquals(0, game.admobShowTimes)
        // the rank is drawn for the level passed, 10, not for the one now started
        assertTrue(prefs.getInt("club_self_rank", 0) in 51..90)
    }

    @Test
    fun passOnTheFinalLevelShowsThePassDialog() {
        // With totalLevel 7 stored, level 7 is the last level, so passing it opens the pass dialog
        // and the level stays at 7.
        prefs.putValue("club_game_level_data", """{"purchaseLevel":3,"nonShowAdLevel":2,"totalLevel":7}""", true)
        val game = start(7)
        game.gameView!!.clubGameListener.onLevelPassed()
        assertTrue(dialog() is GamePassDialog)
        assertEquals(7, game.level)
    }

    @Test
    fun passAfterTheTimeGapShowsAnInterstitialFirst() {
        val game = start(7)
        // Moving the last ad time 61 seconds back puts it past the gap, so passing shows an
        // interstitial before advancing.
        game.lastAdShowTime -= 61_000
        game.gameView!!.clubGameListener.onLevelPassed()
        // The level stays at 7 until the interstitial finishes, and then becomes 8 after idling.
        assertEquals(7, game.level)
        idle()
        assertEquals(8, game.level)
        assertEquals(1, game.admobShowTimes)
        // Showing the ad resets lastAdShowTime to about now.
        assertTrue(System.currentTimeMillis() - game.lastAdShowTime < 5_000)
    }

    @Test
    fun failFromThePurchaseLevelOffersThePurchasesThenReplaysOrBuys() {
        // At level 7 with the default level data, failing shows the purchase offer instead of the
        // rewarded revive.
        val game = start(7)
        game.gameView!!.clubGameListener.onLevelFailed()
        val offer = dialog() as AdsDialog
        val binding = offer.binding as ClubGameFailedAdsDialogLayoutBinding
        // The offer shows the refresh and pin tool icons, checked by the resource each drawable
        // was created from.
        assertEquals(R.mipmap.club_tool_refresh_img, shadowOf(binding.refreshImg.drawable).createdFromResId)
        assertEquals(R.mipmap.club_tool_pin_img, shadowOf(binding.putPoolImg.drawable).createdFromResId)
        val board = game.gameView
        // Closing the offer replays the level: a new game view replaces the old one, and
        // dialogShown is cleared.
        binding.closeImg.performClick()
        idle()
        assertNotSame(board, game.gameView)
        assertFalse(game.dialogShown)

        game.gameView!!.clubGameListener.onLevelFailed()
        ((dialog() as AdsDialog).binding as ClubGameFailedAdsDialogLayoutBinding).continueTv.performClick()
        // The purchase started by continue does not succeed with this billing client, so the
        // failed dialog follows, the all-right tab stays selected, and remove-ads stays off.
        idle()
        assertTrue(dialog() is RemoveAdFailedDialog)
        assertEquals("club_ads_type_all_right", game.adsTypeKey)
        assertFalse(prefs.getBoolean("club_remove_ads"))
    }

    @Test
    fun failBeforeThePurchaseLevelRevivesAfterARewardedAdOrReplays() {
        val game = start(1)
        // One picked card gives the revive something to clear.
        pickCard(game)
        assertEquals(1, game.gameView!!.pickedViews.size)
        game.gameView!!.clubGameListener.onLevelFailed()
        ((dialog() as GameFailedDialog).binding as GameFailedBinding).continueView.performClick()
        idle()
        // The rewarded ad's completion empties the picked row and counts one ad.
        assertEquals(0, game.gameView!!.pickedViews.size)
        assertEquals(1, game.admobShowTimes)

        game.gameView!!.clubGameListener.onLevelFailed()
        val board = game.gameView
        ((dialog() as GameFailedDialog).binding as GameFailedBinding).closeImg.performClick()
        idle()
        // Closing instead replays the level with a fresh game view.
        assertNotSame(board, game.gameView)
        assertFalse(game.dialogShown)
    }

    @Test
    fun levelFourRefreshFingerRestsWhileTheGameIsPaused() {
        prefs.putValue("club_last_play_level", 4, true)
        // Built with no intent, so only the stored level 4 applies and the theme and background
        // extras are absent.
        val controller = Robolectric.buildActivity(ClubGameActivity::class.java).setup()
        val game = controller.get()
        idle()
        // Robolectric ends an endless animator after two rounds, so the finger is read before any frame
        game.gameView!!.freeViews.last().performClick()
        // The first card click starts the tooltip animator that points at the refresh tool.
        val finger = game.toolTipAnimator!!
        assertTrue(finger.isStarted)
        // Pausing the activity pauses the animator; resuming it continues the animation, and using
        // refresh ends it.
        controller.pause()
        assertTrue(finger.isPaused)
        controller.resume()
        assertFalse(finger.isPaused)
        game.binding!!.refreshToolImg.performClick()
        assertFalse(finger.isStarted)
    }

    @Test
    fun autoClearUsesACountThenARewardedAd() {
        val game = start(7)
        // The board's card count before any tool is used; each auto-clear removes three cards.
        val cards = game.gameView!!.freeViews.size
        // The first use spends the stored count of 1, so the count drops to 0 and three cards go.
        game.binding!!.unlockToolImg.performClick()
        idle()
        assertEquals(0, game.autoClearToolCount)
        assertEquals(cards - 3, game.gameView!!.freeViews.size)
        // With no uses left, the next click goes through a rewarded ad and removes three more
        // cards, giving cards - 6.
        game.binding!!.unlockToolImg.performClick()
        idle()
        assertEquals(cards - 6, game.gameView!!.freeViews.size)
        // The ad-funded use leaves the stored count at 0.
        assertEquals(0, prefs.getInt("club_auto_clear_tool_count", -1))
        assertEquals(1, game.admobShowTimes)
    }

    @Test
    fun refreshUsesACountThenARewardedAd() {
        val game = start(7)
        // The first refresh spends the one stored use without an ad.
        game.binding!!.refreshToolImg.performClick()
        idle()
        assertEquals(0, game.refreshToolCount)
        assertEquals(0, game.admobShowTimes)
        // The second refresh, with the count at 0, needs one rewarded ad.
        game.binding!!.refreshToolImg.performClick()
        idle()
        assertEquals(0, prefs.getInt("club_refresh_tool_count", -1))
        assertEquals(1, game.admobShowTimes)
    }

    @Test
    fun putToPoolUsesACountThenARewardedAd() {
        val game = start(7)
        // Put-to-pool needs a picked card; the stored use moves it out of the picked row.
        pickCard(game)
        game.binding!!.putPoolImg.performClick()
        idle()
        assertEquals(0, game.putPoolToolCount)
        assertEquals(0, game.gameView!!.pickedViews.size)
        // The second pick with no uses left goes through a rewarded ad and still empties the row.
        pickCard(game)
        game.binding!!.putPoolImg.performClick()
        idle()
        assertEquals(0, game.gameView!!.pickedViews.size)
        assertEquals(1, game.admobShowTimes)
    }

    @Test
    fun themeAndBackgroundChangeAfterARewardedAd() {
        val game = start(7)
        game.binding!!.themeImg.performClick()
        idle()
        // Row 0 of the theme list is FRUIT; tapRow idles, so the ad completes and the choice is
        // saved.
        tapRow(dialog().findViewById<RecyclerView>(R.id.theme_rv), 0)
        assertEquals(ClubTheme.THEME_FRUIT, game.currentTheme)
        assertEquals(ClubTheme.THEME_FRUIT.value, prefs.getInt("club_theme", 0))
        game.binding!!.themeImg.performClick()
        idle()
        assertTrue(dialog() is ThemeDialog)
        // Row 5 of the background list sets index 5 both on the game and in the preferences.
        tapRow(dialog().findViewById<RecyclerView>(R.id.bg_rv), 5)
        assertEquals(5, game.backgroundIndex)
        assertEquals(5, prefs.getInt("club_background_index", 0))
    }

    @Test
    fun rankShowsThePlayersScore() {
        // The stored total score is the value the rank dialog shows for the player.
        prefs.putValue("club_total_score", 42, true)
        val game = start(7)
        game.binding!!.rankImg.performClick()
        val rank = dialog() as ClubRankDialog
        assertEquals("42", (rank.binding as ClubRankDialogBinding).selfScoreTv.text.toString())
        (rank.binding as ClubRankDialogBinding).closeImg.performClick()
        // The close image dismisses the rank dialog.
        assertFalse(rank.isShowing)
    }

    @Test
    fun giftOpensThenGivesToolsAndTheGameReloadsThem() {
        // With no ad config stored, the AD gifts come from AdMob's rewarded ad
        val game = start(7)
        // Opening the gift dialog needs an idle before its rows exist.
        game.binding!!.videoGiftImg.performClick()
        idle()
        val gift = dialog() as GiftDialog
        val list = gift.findViewById<RecyclerView>(R.id.gift_rv)!!
        // Tapping row 0 claims the first gift.
        tapRow(list, 0)
        // Reads the stored gift list afresh and reports whether gift i is marked received.
        val received = { i: Int -> Gson().fromJson(prefs.getString("club_gift_data", null), ClubVideoGiftData::class.java)
            .giftData!![i].giftObtainStatus == "club_gift_obtain_status_received" }
        // Every row is claimed in turn, and each gift must be marked received right after its tap.
        for (i in 0 until list.adapter!!.itemCount) {
            tapRow(list, i)
            assertTrue(received(i))
            // this row's holder, recycled for a gift still to be claimed through an ad, shows the video icon again
            val gifts = Gson().fromJson(prefs.getString("club_gift_data", null), ClubVideoGiftData::class.java).giftData!!
            // Finds the first later gift that is not free; when there is none, the rebind check is
            // skipped.
            val next = (i + 1 until gifts.size).firstOrNull { gifts[it].obtainMethod != "club_gift_obtain_method_free" } ?: continue
            val holder = list.findViewHolderForAdapterPosition(i)!!
            // Binding this holder to an unclaimed ad gift must bring back the video icon; the
            // holder is then bound back to its own row.
            list.adapter!!.onBindViewHolder(holder, next)
            assertEquals(R.mipmap.club_shop_video_icon, shadowOf(holder.itemView.findViewById<ImageView>(R.id.video_img)!!.drawable).createdFromResId)
            list.adapter!!.onBindViewHolder(holder, i)
        }
        // Dismissing the dialog makes the game reload its tool counts from storage.
        gift.dismiss()
        idle()
        // Each tool starts with one use; the free gift adds one and the two others three each
        assertEquals(3 + 1 + 3 + 3, game.autoClearToolCount + game.refreshToolCount + game.putPoolToolCount)
    }

    @Test
    fun shareOpensTheStoreAndGivesTwoUsesOnceADay() {
        val game = start(7)
        // Created directly rather than through the game's button.
        val share = ShareDialog(game).apply { show() }
        val binding = share.binding as ShareDialogBinding
        // The second share entry opens a store page, and raises the stored refresh count from 1 to
        // 3 while hiding its tool icon.
        binding.share2View.performClick()
        assertEquals("market://details?id=com.drop.frenzy.bubbly", shadowOf(game).nextStartedActivity.dataString)
        assertEquals(3, prefs.getInt("club_refresh_tool_count", 0))
        assertEquals(View.GONE, binding.tool2Img.visibility)
        // A second tap on the same day adds nothing, so the count stays at 3.
        binding.share2View.performClick()
        assertEquals(3, prefs.getInt("club_refresh_tool_count", 0))
    }

    @Test
    fun removeAdsDialogStartsThePurchase() {
        val game = start(7)
        // At level 7 without a purchase, the remove-ad offer is the dialog shown when the game
        // starts.
        val offer = dialog() as ClubRemoveAdDialog
        (offer.binding as ClubRemoveAdDialogBinding).removeAdTv.performClick()
        // The purchase does not complete, so the offer closes, the failed dialog shows, and the
        // remove-ads button stays visible.
        idle()
        assertFalse(offer.isShowing)
        assertTrue(dialog() is RemoveAdFailedDialog)
        assertFalse(prefs.getBoolean("club_remove_ads"))
        assertEquals(View.VISIBLE, game.binding!!.removeAdsImg.visibility)
    }

    @Test
    fun backAsksThenExits() {
        val game = start(7)
        // Back opens the exit dialog instead of finishing at once; confirming it finishes the
        // activity.
        game.onBackPressed()
        val exit = dialog() as ExitDialog
        (exit.binding as ExitDialogBinding).exitYesTv.performClick()
        idle()
        assertTrue(game.isFinishing)
    }
}
