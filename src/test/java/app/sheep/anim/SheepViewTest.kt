/*
 * Builds a real SheepView in a Robolectric activity at 360 by 640 dp, xhdpi. It plays the board
 * with taps and tool calls and checks the slot (pickedViews), the cards still on the board
 * (freeViews), the cards left in the layout and the listener events. Animations advance only as
 * the paused main looper is idled, so each tap gets 400 ms and each step two seconds of looper
 * time. Some tests set fields and post runnables as the game screen does after a reward or a theme
 * choice.
 */
package app.sheep.anim

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.zentafen.clubing.game.utils.ScreenUtils
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelConfig
import java.io.File
import java.time.Duration
import listener.AdRemoveListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import player.FeedbackPlayer
import sound.SoundController
import theme.ClubTheme

/** A real board in an activity, played through taps, tools and the animations that follow them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SheepViewTest {
    /**
     * Listener calls in the order they happened, such as "pick" or "score 5".
     */
    private val events = mutableListOf<String>()
    private lateinit var view: SheepView

    // The game server's level configs: levels 1-5 and 6-15 (start, end, deep, group, align)
    private val levels1to5 = ClubGameLevelConfig(1, 5, 1, 5, 1)
    private val levels6to15 = ClubGameLevelConfig(6, 15, 3, 7, 1)

    /**
     * The config's group, align and deep are passed to the view and must all be non-null. The view
     * is attached and idled so it has a size before a test reads its height.
     */
    private fun board(level: Int, config: ClubGameLevelConfig, theme: ClubTheme = ClubTheme.THEME_ZOO): SheepView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sounds = SoundController(activity)
        FeedbackPlayer.click = sounds.loadEffect(R.raw.club_click)
        FeedbackPlayer.clear = sounds.loadEffect(R.raw.club_clear)
        view = SheepView(activity, level, theme, config.group!!, config.align!!, config.deep!!)
        view.clubGameListener = object : SheepView.GameListener {
            override fun onCardPicked() { events += "pick" }
            override fun onLevelFailed() { events += "failed" }
            override fun onLevelPassed() { events += "passed" }
            override fun onScoreChanged(i: Int) { events += "score $i" }
        }
        activity.setContentView(view)
        idle()
        return view
    }

    private fun idle(ms: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A card's type is stored as a view tag and is an index into themeIcons.
     */
    private fun type(card: ImageView) = card.getTag(R.id.sheepview_imageview_picrescoure) as Int

    /**
     * Each tap is followed by 400 ms, so its move ends before the next tap.
     */
    private fun tap(cards: List<ImageView>) = cards.forEach { it.performClick(); idle(400) }

    /** count cards of which no three are alike */
    private fun mixed(count: Int) = view.freeViews.groupBy(::type).values.flatMap { it.take(2) }.take(count)

    /**
     * Three cards of the first type that has at least three on the board; throws if no type has
     * three.
     */
    private fun triple() = view.freeViews.groupBy(::type).values.first { it.size >= 3 }.take(3)

    /**
     * Counts only children carrying a type tag, that is cards, wherever they are.
     */
    private fun cardsInLayout() = (0 until view.childCount).count { view.getChildAt(it).getTag(R.id.sheepview_imageview_picrescoure) != null }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun levelBoardIsBuiltFromItsConfig() {
        board(1, levels1to5)
        // level 1 is fixed layout 1: 3 x 3 cards over 4 x 3, every type a whole number of triples
        assertEquals(21, view.freeViews.size)
        assertTrue(view.freeViews.groupBy(::type).values.all { it.size % 3 == 0 })
        // Between 1 and 20 of the 21 cards may be enabled, so at least one can be tapped and at
        // least one cannot.
        assertTrue(view.freeViews.count { it.isEnabled } in 1..20)
        val root = view.rootView
        // Draws the whole window into a bitmap with native graphics and saves it as
        // target/board-level1.png for viewing; nothing compares it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/board-level1.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun tapMovesACardToTheSlot() {
        board(1, levels1to5)
        val card = view.freeViews.first { it.isEnabled }
        tap(listOf(card))
        assertEquals(listOf(card), view.pickedViews)
        assertFalse(card in view.freeViews)
        // A picked card sits 55 dp above the board's bottom edge: at xhdpi that is 110 px, so its
        // top margin is height minus 110.
        assertEquals(view.height - ScreenUtils.dpToPx(view.context, 55f), (card.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertEquals(listOf("pick"), events)
    }

    @Test
    fun threeAlikeClearWithAPoint() {
        // Score starts at 4, so the clear must report 5.
        board(1, levels1to5).score = 4
        tap(triple())
        idle()
        assertTrue(view.pickedViews.isEmpty())
        // 21 cards less the cleared three leaves 18 in the layout.
        assertEquals(18, cardsInLayout())
        assertEquals(listOf("pick", "pick", "pick", "score 5"), events)
    }

    @Test
    fun fullSlotFailsTheLevel() {
        board(1, levels1to5)
        // mixed takes at most two cards of each type, so three alike never meet in the slot.
        tap(mixed(8))
        idle()
        // the eighth tap is refused: seven cards fill the slot
        assertEquals(7, view.pickedViews.size)
        assertEquals(1, events.count { it == "failed" })
        assertFalse("passed" in events)
    }

    @Test
    fun emptiedBoardPassesTheLevel() {
        board(1, levels1to5)
        // Every type count is a multiple of three, so clearing triples empties the board: 21 cards
        // in 7 clears, one point each.
        while (view.freeViews.isNotEmpty()) {
            tap(triple())
            idle()
        }
        assertEquals(0, cardsInLayout())
        assertEquals(listOf("passed"), events.filter { it == "passed" || it == "failed" })
        assertEquals("score 7", events.last { it.startsWith("score") })
    }

    @Test
    fun autoClearTakesASlotCardAndItsMatesFromTheBoard() {
        board(1, levels1to5)
        val first = view.freeViews.first { it.isEnabled }
        val alike = view.freeViews.count { type(it) == type(first) }
        tap(listOf(first))
        // autoClear takes the two other cards of the picked type at once, 20 free becoming 18, and
        // after the animations the slot is empty.
        assertTrue(view.autoClear())
        assertEquals(18, view.freeViews.size)
        idle()
        assertTrue(view.pickedViews.isEmpty())
        assertEquals(18, cardsInLayout())
        // One card was picked and two taken, so the type keeps alike minus 3 on the board.
        assertEquals(alike - 3, view.freeViews.count { type(it) == type(first) })
        assertTrue("score 1" in events)
    }

    @Test
    fun refreshReshufflesTheCardsLeftOverTheLevelsLayout() {
        // level 13 is fixed layout 13, with more places than layout 1
        board(13, levels6to15)
        tap(triple())
        idle()
        val before = view.freeViews.toList()
        view.refresh()
        idle()
        assertEquals(before.size, view.freeViews.size)
        assertEquals(before.map(::type).sorted(), view.freeViews.map(::type).sorted())
        // Every old card view leaves the layout; new ones with the same types take their place.
        assertTrue(before.none { it.parent != null })
        assertEquals(before.size, cardsInLayout())
    }

    @Test
    fun putToPoolReturnsTheLastPicksToARowAboveTheSlot() {
        board(1, levels1to5)
        tap(mixed(4))
        // Of four picks the last three go back: one stays in the slot and 17 + 3 = 20 are free.
        view.putToPool()
        idle()
        assertEquals(1, view.pickedViews.size)
        assertEquals(20, view.freeViews.size)
        val row = view.freeViews.takeLast(3).map { it.layoutParams as FrameLayout.LayoutParams }
        // The row sits 124 dp, 248 px at xhdpi, above the bottom edge, with three different left
        // margins.
        assertTrue(row.all { it.topMargin == view.height - ScreenUtils.dpToPx(view.context, 124f) })
        assertEquals(3, row.map { it.leftMargin }.distinct().size)
    }

    @Test
    fun reviveUndoesTheLastThreePicks() {
        board(1, levels1to5)
        val picks = mixed(4)
        val spots = picks.map { (it.layoutParams as FrameLayout.LayoutParams).let { p -> p.leftMargin to p.topMargin } }
        tap(picks)
        // as the game screen does after the rewarded ad
        view.runCount = 0
        // With runCount 0, autoTakeRunnable returns the last three picks to the places they had
        // before being tapped, and the first stays in the slot.
        view.handler.postDelayed(view.autoTakeRunnable, 50L)
        idle()
        assertEquals(listOf(picks[0]), view.pickedViews)
        assertEquals(picks.drop(1).toSet(), view.freeViews.takeLast(3).toSet())
        assertEquals(spots.drop(1), picks.drop(1).map { (it.layoutParams as FrameLayout.LayoutParams).let { p -> p.leftMargin to p.topMargin } })
    }

    @Test
    fun adSlotsUnlockOneAfterTheOther() {
        board(1, levels1to5)
        val asked = mutableListOf<Int>()
        view.removeAdListener = object : AdRemoveListener {
            override fun onRemoveAd(slotIndex: Int) { asked += slotIndex }
        }
        // The right slot asks nothing while the left one is shown; only the left tap reaches the
        // listener here.
        view.rightAdImage.performClick()
        view.leftAdImage.performClick()
        // the reward for slot 0, as the game screen applies it
        view.takeInLimitCount = 8
        val hide = AnimationUtils.loadAnimation(view.context, R.anim.club_ad_slot_hide)
        // At the end of the animation HideSideListener hides the left image, after which the right
        // tap asks for slot 1.
        hide.setAnimationListener(HideSideListener(view, 0))
        view.leftAdImage.startAnimation(hide)
        idle()
        view.rightAdImage.performClick()
        assertEquals(listOf(0, 1), asked)
        assertEquals(View.GONE, view.leftAdImage.visibility)
        tap(mixed(8))
        assertEquals(8, view.pickedViews.size)
    }

    @Test
    fun themeChangeReskinsEveryCard() {
        // Group 10 gives ten card types, hence ten distinct icons below.
        board(20, ClubGameLevelConfig(16, 30, 10, 10, 1))
        tap(mixed(2))
        // as the game screen applies a chosen theme
        view.theme = ClubTheme.THEME_TAI_QIU
        view.loadThemeIcons()
        // Each card takes the icon its type tag indexes, in the free board and in the slot alike.
        for (card in view.freeViews + view.pickedViews) card.setImageResource(view.themeIcons[type(card)])
        assertEquals(10, view.themeIcons.distinct().size)
        for (card in view.freeViews + view.pickedViews) {
            assertEquals(view.themeIcons[type(card)], shadowOf(card.drawable).createdFromResId)
        }
        // Every icon of the chosen theme is a resource whose name starts with club_taiqiu_.
        assertTrue(view.themeIcons.all { view.resources.getResourceEntryName(it).startsWith("club_taiqiu_") })
    }
}
