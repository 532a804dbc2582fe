/*
 * Runs a tile-matching board as a FrameLayout: cards are ImageViews placed at computed positions
 * with a stacking degree, a tap moves a free card into the bottom slot, and three slot cards with
 * the same type tag are taken out together. The constructor trims the theme's icons, builds
 * positions and degrees (fixed pixel layouts in buildLayout when layoutType is 1, random grid
 * placement in generateLayout otherwise) and deals one icon index to each group of three positions
 * in typeSequence. pickCard moves cards from freeViews to pickedViews and looks for a triple.
 * autoClear, putToPool and autoTakeRunnable clear a same-type set, push up to three slot cards
 * back onto the board, or send the latest picks back to their recorded spots. freeViews,
 * pickedViews and selectedRecords are shared by all of these and must change together, and
 * updateEnabledState, reached through dimCards and animateFreeCards, recomputes which board cards
 * are covered after each change.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.applovin.impl.mediation.debugger.ui.a.q;
import com.zentafen.clubing.game.utils.ScreenUtils;
import com.zentafen.clubing.game.R;
import com.zentafen.clubing.game.utils.PrefsStore;

import ui.listener.ClickDispatcher;
import player.FeedbackPlayer;
import geometry.PositionMath;
import app.layout.GridLayouts;
import listener.AdRemoveListener;
import listener.TapListener;
import res.DrawableLoader;
import task.DelayedMatchRemoval;
import theme.ClubTheme;
import util.compare.NaturalOrderComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Each card carries three view tags: picrescoure, the integer compared to decide matches; degree,
 * its stacking level; and location, an [x, y] Double array used by the cover test. pickCard,
 * autoTakeRunnable and putToPool each take a card out of one of freeViews and pickedViews as they
 * put it into the other, so a card sits in at most one of the two lists.
 */
public final class SheepView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    /**
     * Board cards that may still be tapped; pickCard only accepts views found here. List order
     * matters: updateEnabledState checks a card only against entries after it, so moving an entry
     * changes which cards can cover it.
     */
    public final ArrayList<ImageView> freeViews;
    /**
     * Slot capacity: pickCard refuses a card once pickedViews.size() reaches it, so with 7 the
     * eighth tap is ignored until the slot shrinks.
     */
    public int takeInLimitCount = 7;
    /**
     * 1 selects the fixed layouts of buildLayout, with pixel positions and card-sized overlap
     * tests; any other value selects random grid placement in generateLayout and the 2-unit
     * overlap test in updateEnabledState.
     */
    public int layoutType = 1;

    /**
     * Slot cards in pick order. pickCard removes a triple from it by index, and putToPool and
     * autoTakeRunnable take cards from its end.
     */
    public final ArrayList<ImageView> pickedViews;
    /**
     * One Pair per pick of (card, Pair(leftMargin, topMargin)), holding the card's board margins
     * from just before it was picked; autoTakeRunnable reads them to send the card back, and
     * syncSelectedRecords drops entries whose card has left the slot.
     */
    public ArrayList selectedRecords = new ArrayList<>();
    /**
     * Counts runs of autoTakeRunnable; the runnable does its work only while the new count is
     * below 4.
     */
    public int runCount = 0;
    /**
     * Layout number that buildLayout rebuilds when it is called with reshuffle set.
     */
    public int currentLayout = 1;
    public GameListener clubGameListener;
    public int score = 0;
    /**
     * Bound to the looper of the thread that creates the view; Looper.myLooper() is null on a
     * thread without one, which makes the Handler constructor throw. autoTakeRunnable and the
     * delayed slot removal in autoClear are posted here.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public ClubTheme theme;
    /**
     * Drawable ids for the current theme, at most maxCount of them after loadThemeIcons; the
     * constructor draws random indices into this list for typeSequence.
     */
    public final ArrayList<Integer> themeIcons;
    public final int cardTypeCount;
    /**
     * [x, y] per card, index-aligned with typeIds. For layoutType 1 the values are pixel offsets
     * from buildLayout; otherwise they are grid units from addRandomPosition (x 0 to 12, y 0 to
     * 14) plus the extra pairs at y 16.2.
     */
    public List<Double[]> positions;
    /**
     * Indices into themeIcons, added three at a time, so each index appears a multiple of three
     * times; the reshuffle branch of generateLayout sizes positions to match this list's length.
     */
    public final ArrayList<Integer> typeSequence;
    /**
     * Degree of each entry in positions, appended together with it by every layout builder and by
     * addRandomPosition.
     */
    public final ArrayList<Integer> typeIds;
    public ImageView slotBackground;
    public ImageView leftAdImage;
    public ImageView rightAdImage;
    public final Context context;
    public final int layoutIndex;
    /**
     * Upper bound on how many theme icons loadThemeIcons keeps, and so on the number of distinct
     * card types dealt.
     */
    public final int maxCount;
    // Returns the most recently picked card to its board spot, repeating every 200 ms for three runs.
    public final Runnable autoTakeRunnable = new Runnable() {
        @Override
        public final void run() {
            // runCount only grows here, so once it reaches 4 any later post of this runnable stops
            // at once; setting runCount back to 0 restores three working runs.
            int runNumber = runCount + 1;
            SheepView.this.runCount = runNumber;
            // Runs 1, 2 and 3 each return at most one card and repost; run 4 fails this test and
            // ends the chain without reposting. Starting from runCount 0 that is three returns 200
            // ms apart.
            if (runNumber < 4) {
                // With an empty slot or no records the card move is skipped, but the repost below
                // still happens, so the chain lasts until run 4 either way.
                if (selectedRecords.size() > 0 && pickedViews.size() > 0) {
                    SheepView sheepView = SheepView.this;
                    if (!(sheepView.selectedRecords.size() == 0 || sheepView.pickedViews.size() == 0)) {
                        SheepView board = SheepView.this;
                        ArrayList pickedList = board.pickedViews;
                        // The card comes from the end of pickedViews and its spot from the end of
                        // selectedRecords; pickCard appends to both in the same call, so the two
                        // ends name the same pick while the lists stay in step.
                        ImageView card = (ImageView) pickedList.get(pickedList.size() - 1);
                        FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) card.getLayoutParams();
                        int slotLeftMargin = cardParams.leftMargin;
                        int slotTopMargin = cardParams.topMargin;
                        ArrayList records = board.selectedRecords;
                        Pair lastRecord = (Pair) records.get(records.size() - 1);
                        // lastRecord.second is the Pair of board margins saved by pickCard, so the
                        // card returns to the spot it was tapped from.
                        int newLeftMargin = (int) ((Pair) lastRecord.second).first;
                        int newTopMargin = (int) ((Pair) lastRecord.second).second;
                        // Lists and records change before the animation starts, so taps and clears
                        // made during the 200 ms already treat the card as a board card.
                        board.freeViews.add(card);
                        board.pickedViews.remove(card);
                        board.selectedRecords.remove(lastRecord);
                        ValueAnimator positionAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        positionAnimator.setDuration(80);
                        positionAnimator.setInterpolator(new AccelerateInterpolator());
                        // MarginAnimator moves the card's params from the slot margins to the
                        // saved board margins as the fraction runs from 0 to 1.
                        positionAnimator.addUpdateListener(new MarginAnimator(cardParams, slotLeftMargin, newLeftMargin, slotTopMargin, newTopMargin, card));
                        Animator marginAnimator = positionAnimator;
                        marginAnimator.addListener(new ShowEndListener(board, cardParams, newLeftMargin, newTopMargin, card));
                        // Width grows from 36 dp to 41 dp and, below, height from 40 dp to 46 dp,
                        // ending at the 41 by 46 dp size that setupCard gives a board card.
                        int widthMin = ScreenUtils.dpToPx(board.context, 36.0f);
                        int widthMax = ScreenUtils.dpToPx(board.context, 41.0f);
                        ValueAnimator widthAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        widthAnimator.setDuration(200);
                        widthAnimator.setInterpolator(new LinearInterpolator());
                        widthAnimator.addUpdateListener(new WidthUpdater(cardParams, widthMin, widthMax, card));
                        int heightMin = ScreenUtils.dpToPx(board.context, 40.0f);
                        int heightMax = ScreenUtils.dpToPx(board.context, 46.0f);
                        ValueAnimator heightAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        heightAnimator.setDuration(200);
                        heightAnimator.setInterpolator(new LinearInterpolator());
                        heightAnimator.addUpdateListener(new HeightUpdater(cardParams, heightMin, heightMax, card));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(marginAnimator, widthAnimator, heightAnimator);
                        // AnimatorSet.setDuration applies to every child animator, so the margin
                        // move also lasts 200 ms rather than the 80 ms set on it above, and all
                        // three finish together.
                        animatorSet.setDuration(200);
                        animatorSet.start();
                    } else {
                        Toast.makeText(SheepView.this.context, "you not choose any one image", Toast.LENGTH_SHORT).show();
                    }
                }
                SheepView sheepView = SheepView.this;
                sheepView.handler.postDelayed(sheepView.autoTakeRunnable, 200);
            }
        }
    };
    public int bonusA = 0;
    public int bonusB = 0;
    public int bonusC = 0;
    public AdRemoveListener removeAdListener;
    public int pickCount, matchAnimCount, removeAnimCount;

    /**
     * cardTypeCount serves both as the number of random groups and as typeCount for
     * generateLayout; maxCount caps the icon count. Work happens in a fixed order: child views,
     * icons, positions and degrees, the type sequence, then a posted refresh.
     */
    public SheepView(Context context, int layoutIndex, ClubTheme theme, int maxCount, int layoutType, int cardTypeCount) {
        super(context, null);
        PrefsStore.Holder.instance.getBoolean("club_debug_switch");
        this.context = context;
        this.layoutIndex = layoutIndex;
        this.theme = theme;
        this.maxCount = maxCount;
        this.layoutType = layoutType;
        this.cardTypeCount = cardTypeCount;
        this.freeViews = new ArrayList();
        this.pickedViews = new ArrayList();
        this.themeIcons = new ArrayList();
        this.positions = new ArrayList();
        this.typeSequence = new ArrayList();
        this.typeIds = new ArrayList();
        // Fills the parent; the slot strip and the two ad images below are anchored to its bottom
        // edge.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        ImageView slotBg = new ImageView(context);
        this.slotBackground = slotBg;
        slotBg.setImageResource(R.mipmap.club_card_slot_bg_img);
        this.slotBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        this.slotBackground.setAdjustViewBounds(true);
        // WRAP_CONTENT height with adjustViewBounds lets the strip's height follow the image's
        // aspect ratio at the width left by the 16 dp margins; animateRemove later reads the
        // strip's measured width and height to aim removed cards.
        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bgParams.leftMargin = ScreenUtils.dpToPx(context, 16.0f);
        bgParams.rightMargin = ScreenUtils.dpToPx(context, 16.0f);
        this.slotBackground.setLayoutParams(bgParams);
        ImageView leftAd = new ImageView(context);
        this.leftAdImage = leftAd;
        leftAd.setImageResource(R.mipmap.club_card_slot_ad_img);
        // Both ad images anchor at the bottom end; right margins of 66 dp here and 29 dp for the
        // other put this one further from the edge, both 16 dp above the bottom.
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        leftParams.rightMargin = ScreenUtils.dpToPx(context, 66.0f);
        leftParams.bottomMargin = ScreenUtils.dpToPx(context, 16.0f);
        this.leftAdImage.setLayoutParams(leftParams);
        ImageView rightAd = new ImageView(context);
        this.rightAdImage = rightAd;
        rightAd.setImageResource(R.mipmap.club_card_slot_ad_img);
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        rightParams.rightMargin = ScreenUtils.dpToPx(context, 29.0f);
        rightParams.bottomMargin = ScreenUtils.dpToPx(context, 16.0f);
        this.rightAdImage.setLayoutParams(rightParams);
        // Added first, so the ad images and every card added later draw on top of the strip.
        addView(this.slotBackground);
        addView(this.leftAdImage);
        addView(this.rightAdImage);
        this.leftAdImage.setOnClickListener(new q(this, 2));
        this.rightAdImage.setOnClickListener(new ClickDispatcher(this, 2));
        // Must run before the dealing loop below, which draws indices from themeIcons.size();
        // nextInt(0) throws if themeIcons ends up empty, for example with maxCount 0 or less,
        // while positions holds at least three entries.
        loadThemeIcons();
        // reshuffle false builds positions and typeIds from nothing; the reshuffle branch would
        // size positions to typeSequence, which is still empty at this point.
        generateLayout(cardTypeCount, false);
        HashSet usedTypes = new HashSet();
        Random random = new Random();
        // One icon per group of three positions; a remainder of one or two positions gets no
        // entry. Example: 27 positions and 7 icons give 9 groups; the first 7 get distinct icons,
        // after which usedTypes is full, the while loop stops retrying and groups 8 and 9 take
        // whatever index comes up.
        for (int i = 0; i < this.positions.size() / 3; i++) {
            int type = random.nextInt(this.themeIcons.size());
            while (usedTypes.contains(Integer.valueOf(type)) && usedTypes.size() < this.themeIcons.size()) {
                type = random.nextInt(this.themeIcons.size());
            }
            usedTypes.add(Integer.valueOf(type));
            for (int j = 0; j < 3; j++) {
                this.typeSequence.add(Integer.valueOf(type));
            }
        }
        // After the shuffle the three copies of an icon sit at unrelated indices of typeSequence.
        // Both lists are then reversed end for end, and typeIds is ordered highest degree first.
        Collections.shuffle(this.typeSequence);
        Collections.reverse(this.positions);
        Collections.reverse(this.typeSequence);
        this.typeIds.sort(Collections.reverseOrder());
        // View.post queues PageRefreshRunnable on the UI thread, so it runs after the constructor
        // has returned and sees the completed lists.
        post(new PageRefreshRunnable(this));
    }

    /**
     * Static entry for taps, also used by the click listeners that putToPool installs. The guard
     * ignores a view not in freeViews, which includes slot cards and board cards already handed to
     * animateRemove, and any tap once the slot holds takeInLimitCount cards.
     */
    public static void pickCard(SheepView sheepView, ImageView imageView) {
        if (sheepView.freeViews.contains(imageView) && sheepView.pickedViews.size() < sheepView.takeInLimitCount) {
            FeedbackPlayer.click.play();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Board margins are saved before the card moves so autoTakeRunnable can return it to
            // this spot.
            Pair pair = new Pair(Integer.valueOf(layoutParams.leftMargin), Integer.valueOf(layoutParams.topMargin));
            sheepView.selectedRecords.add(new Pair(imageView, pair));
            sheepView.freeViews.remove(imageView);
            sheepView.pickedViews.add(imageView);
            boolean matched = false;
            // Groups slot indices by type tag. Indices are added in rising order, so each list is
            // sorted ascending.
            HashMap slotIndicesByPicture = new HashMap();
            for (int i = 0; i < sheepView.pickedViews.size(); i++) {
                if (slotIndicesByPicture.get(((Integer) sheepView.pickedViews.get(i).getTag(R.id.sheepview_imageview_picrescoure)).intValue()) == null) {
                    ArrayList indices = new ArrayList();
                    indices.add(Integer.valueOf(i));
                    slotIndicesByPicture.put(((Integer) sheepView.pickedViews.get(i).getTag(R.id.sheepview_imageview_picrescoure)).intValue(), indices);
                } else {
                    ((List) slotIndicesByPicture.get(((Integer) sheepView.pickedViews.get(i).getTag(R.id.sheepview_imageview_picrescoure)).intValue())).add(Integer.valueOf(i));
                }
            }
            // Copy of the slot taken before any match is removed; MoveEndListener receives it with
            // matchIndices, which refer to positions in this snapshot.
            ArrayList slotSnapshot = new ArrayList(sheepView.pickedViews);
            ArrayList matchIndices = new ArrayList();
            Iterator it = slotIndicesByPicture.keySet().iterator();
            while (it.hasNext()) {
                Integer key = (Integer) it.next();
                // Only a count of exactly three matches. Example: slot [A, B, A, C, A] gives A ->
                // [0, 2, 4]; removing 4, then 2, then 0 leaves [B, C], since going from the
                // highest index down keeps the lower indices valid. The loop stops at the first
                // type with three, in HashMap key order.
                if (((List) slotIndicesByPicture.get(key)).size() == 3) {
                    matchIndices.addAll((Collection) slotIndicesByPicture.get(key));
                    if (matchIndices.size() >= 3) {
                        for (int size = matchIndices.size() - 1; size >= 0; size--) {
                            sheepView.pickedViews.remove(((Integer) matchIndices.get(size)).intValue());
                        }
                    }
                    matched = true;
                    break;
                }
            }
            Animation loadAnimation = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_scale);
            // The scale animation runs on the tapped card whatever the outcome; matched and
            // matchIndices tell MoveEndListener whether a triple was taken out of the slot.
            loadAnimation.setAnimationListener(new MoveEndListener(sheepView, imageView, matched, slotSnapshot, matchIndices));
            imageView.startAnimation(loadAnimation);
            // The picked card has left freeViews, so cards it covered may now be uncovered; false
            // lets those fade their dim foreground.
            sheepView.dimCards(false);
        }
        // Reached after dimCards for an accepted tap, and directly when the guard refuses one.
        GameListener gameListener = sheepView.clubGameListener;
        if (gameListener != null) {
            gameListener.onCardPicked();
        }
    }

    /**
     * Tries a random whole-number grid spot for one card of the given degree and, on success,
     * appends it to groupPositions and the degree to typeIds, keeping typeIds aligned with the
     * positions the caller adds afterwards.
     */
    public final void addRandomPosition(List<Double[]> groupPositions, int degree, int attempt) {
        // Math.round of random × 12 and random × 14 gives x from 0 to 12 and y from 0 to 14.
        Double[] candidate = {Double.valueOf((double) Math.round(Math.random() * 12.0d)), Double.valueOf((double) Math.round(Math.random() * 14.0d))};
        boolean tooClose = false;
        Iterator it = groupPositions.iterator();
        while (it.hasNext()) {
            Double[] placed = (Double[]) it.next();
            // Too close means both axis gaps are under 2, the same limit updateEnabledState uses
            // when layoutType is not 1, so two cards of one group never sit within cover range of
            // each other. Example: (5, 7) against (6, 8) is rejected; (5, 10) against (6, 8) is
            // accepted because the y gap is 2.
            if (Math.abs(candidate[0].doubleValue() - placed[0].doubleValue()) < 2.0d && Math.abs(candidate[1].doubleValue() - placed[1].doubleValue()) < 2.0d) {
                tooClose = true;
            }
        }
        if (!tooClose) {
            groupPositions.add(candidate);
            this.typeIds.add(Integer.valueOf(degree));
        } else if (attempt + 1 <= 100) {
            // Retries go up to attempt 100, 101 tries in all; when every try collides, the card is
            // dropped, so a group can end up with fewer cards than requested.
            addRandomPosition(groupPositions, degree, attempt + 1);
        }
    }

    /**
     * Clears one set of same-type cards and returns true when it did. With cards in the slot the
     * type comes from the first slot card; with an empty slot it comes from the last board card.
     */
    public final boolean autoClear() {
        ArrayList boardMatches = new ArrayList();
        // Fewer than three cards left across slot and board together: nothing is cleared.
        if (this.pickedViews.size() + this.freeViews.size() < 3) {
            return false;
        }
        if (this.pickedViews.size() > 0) {
            ArrayList slotMatches = new ArrayList();
            slotMatches.add(this.pickedViews.get(0));
            int matchType = ((Integer) ((ImageView) slotMatches.get(0)).getTag(R.id.sheepview_imageview_picrescoure)).intValue();
            // Adds at most one more slot card of the same type, the first one found after index 0.
            int i = 1;
            while (true) {
                if (i >= this.pickedViews.size()) {
                    break;
                } else if (matchType == ((Integer) this.pickedViews.get(i).getTag(R.id.sheepview_imageview_picrescoure)).intValue()) {
                    slotMatches.add(this.pickedViews.get(i));
                    break;
                } else {
                    i++;
                }
            }
            // Board cards are scanned from the end of freeViews until slot and board picks total
            // three. Example: slot [cat, dog, cat] gives two slot cats; the last board cat found
            // completes the set.
            for (int size = this.freeViews.size() - 1; size >= 0; size--) {
                if (matchType == ((Integer) this.freeViews.get(size).getTag(R.id.sheepview_imageview_picrescoure)).intValue()) {
                    boardMatches.add(this.freeViews.get(size));
                    if (slotMatches.size() + boardMatches.size() == 3) {
                        break;
                    }
                }
            }
            // Returns false when no board card shares the type, leaving the slot untouched. A set
            // may also hold fewer than three: one slot cat and one board cat clear as two.
            if (slotMatches.size() == 0 || boardMatches.size() == 0) {
                return false;
            }
            FeedbackPlayer.clear.play();
            if (boardMatches.size() > 0) {
                // Leaving freeViews before animating makes pickCard ignore taps on these cards
                // while they move away.
                this.freeViews.removeAll(boardMatches);
                animateRemove(boardMatches);
            }
            // The slot cards are not touched here; DelayedMatchRemoval receives them 650 ms later
            // through handler.
            this.handler.postDelayed(new DelayedMatchRemoval(this, slotMatches, 2), 650);
            GameListener gameListener = this.clubGameListener;
            // Score rises by one per cleared set, whatever its size.
            if (gameListener != null) {
                gameListener.onScoreChanged(++this.score);
            }
            return true;
        }
        // Empty slot: freeViews holds at least three cards here, since the size check passed with
        // none in the slot. The set always includes the last board card itself, so this path
        // always returns true.
        ArrayList freeList = this.freeViews;
        int matchType = ((Integer) this.freeViews.get(freeList.size() - 1).getTag(R.id.sheepview_imageview_picrescoure)).intValue();
        for (int size = this.freeViews.size() - 1; size >= 0; size--) {
            if (matchType == ((Integer) this.freeViews.get(size).getTag(R.id.sheepview_imageview_picrescoure)).intValue()) {
                boardMatches.add(this.freeViews.get(size));
                if (boardMatches.size() == 3) {
                    break;
                }
            }
        }
        FeedbackPlayer.clear.play();
        if (boardMatches.size() > 0) {
            this.freeViews.removeAll(boardMatches);
            animateRemove(boardMatches);
        }
        GameListener gameListener = this.clubGameListener;
        if (gameListener != null) {
            gameListener.onScoreChanged(++this.score);
        }
        return true;
    }

    /**
     * Each tile first plays the scale animation, then moves over 400 ms to a point inside the slot
     * strip, and ShrinkListener takes over when the move ends.
     */
    public final void animateRemove(List<ImageView> tiles) {
        for (ImageView tile : tiles) {
            // Dropping the dim foreground first shows the card at full brightness while it leaves.
            tile.setForeground(null);
            // A separate Animation per tile, since each one carries its own listener bound to its
            // own tile.
            Animation scaleAnim = AnimationUtils.loadAnimation(this.context, R.anim.sheep_anim_scale);
            scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    SheepView sheepView = SheepView.this;
                    ImageView imageView = tile;
                    Objects.requireNonNull(sheepView);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    int startX = params.getMarginStart();
                    int startY = params.topMargin;
                    // The target's vertical position is this view's height minus the slot strip's
                    // height, plus an inset of ScreenUtils.dpToPx(context, 8). The same inset is added to the
                    // horizontal start.
                    int targetY = (sheepView.getHeight() - sheepView.slotBackground.getHeight()) + ScreenUtils.dpToPx(sheepView.context, 8.0f);
                    // Example: a 1080 px screen with a 984 px wide strip and 8 dp = 24 px gives
                    // targetX (1080 − 984) / 2 + 24 = 72.
                    int targetX = ((ScreenUtils.screenWidth(sheepView.context) - sheepView.slotBackground.getWidth()) / 2) + ScreenUtils.dpToPx(sheepView.context, 8.0f);
                    ValueAnimator moveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    moveAnimator.setDuration(400L);
                    moveAnimator.setInterpolator(new AccelerateInterpolator());
                    moveAnimator.addUpdateListener(new PositionAnimatorUpdater(imageView, startX, targetX, startY, targetY));
                    moveAnimator.addListener(new ShrinkListener(sheepView, imageView));
                    moveAnimator.start();
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                }
            });
            tile.startAnimation(scaleAnim);
        }
    }

    /**
     * Animates every board card with its own random delay and, for cards that are covered, starts
     * a second AlphaUpdater-driven animation.
     */
    public final void animateFreeCards() {
        for (int i = 0; i < this.freeViews.size(); i++) {
            // Delay from 0 to 499 ms, so cards start at scattered times.
            int startDelay = (int) (Math.random() * 500.0d);
            ImageView imageView = this.freeViews.get(i);
            ValueAnimator locationAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
            locationAnimator.setDuration(100);
            locationAnimator.setInterpolator(new LinearInterpolator());
            locationAnimator.addUpdateListener(new LocationAnimator(this, imageView));
            locationAnimator.setStartDelay((long) startDelay);
            locationAnimator.start();
            locationAnimator.addListener(new SpinStartListener(imageView));
            // updateEnabledState also sets each card's enabled state, so this loop disables every
            // covered board card as a side effect.
            if (updateEnabledState(i, this.freeViews.get(i))) {
                ImageView coveredCard = this.freeViews.get(i);
                ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
                alphaAnimator.setDuration(100);
                alphaAnimator.setInterpolator(new LinearInterpolator());
                alphaAnimator.addUpdateListener(new AlphaUpdater(this, coveredCard));
                // Starts 100 ms after the card's own location animation, which is exactly that
                // animation's duration, so it begins as the first one ends.
                alphaAnimator.setStartDelay(startDelay + 100L);
                alphaAnimator.start();
            }
        }
    }

    /**
     * Appends positions and degrees for one layout to positions and typeIds. Most numbered
     * branches build a degree list and a position list side by side, hand the current typeIds and
     * positions to a GridLayouts helper, so anything it appends comes before the branch's own
     * cards, and then append both lists, keeping typeIds[i] the degree of positions[i].
     */
    public final void buildLayout(int requestedLayout, boolean reshuffle) {
        int layoutNumber;
        // When reshuffle is true the stored currentLayout is rebuilt and requestedLayout only decides whether
        // currentLayout is updated.
        if (reshuffle) {
            layoutNumber = this.currentLayout;
        } else {
            layoutNumber = requestedLayout;
        }
        // currentLayout is stored for the fixed layouts 1 to 17, so a refresh rebuilds the level's
        // own layout. A higher requestedLayout leaves the previous value in place, and the random pick below
        // stores its own.
        if (requestedLayout <= 17) {
            this.currentLayout = layoutNumber;
        }
        if (layoutNumber == 1) {
            Context context2 = this.context;
            ArrayList arrayList = this.typeIds;
            List list = this.positions;
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // Sizes in dp: 41 card width, 20.5 half width, 46 card height, 23 half height; rows
            // step by one card height from a top offset.
            int a = ScreenUtils.dpToPx(context2, 20.5f);
            int a2 = ScreenUtils.dpToPx(context2, 46.0f);
            int a3 = ScreenUtils.dpToPx(context2, 23.0f);
            int a4 = ScreenUtils.dpToPx(context2, 92.0f);
            int a5 = ScreenUtils.dpToPx(context2, 41.0f);
            // Since 6 × 20.5 = 3 × 41, b is half of what ScreenUtils.screenWidth leaves after three 41-wide columns,
            // which centres the three columns.
            int b = (ScreenUtils.screenWidth(context2) - (a * 6)) / 2;
            for (int i4 = 0; i4 < 3; i4++) {
                ArrayList arrayList4 = new ArrayList();
                for (int i5 = 0; i5 < 3; i5++) {
                    Double[] dArr = new Double[2];
                    dArr[0] = Double.valueOf((double) ((a5 * i5) + b));
                    // Row y is 92 + 46 × row + 23 dp, giving rows at 115, 161 and 207 dp for this
                    // nine-card degree-1 block.
                    dArr[1] = Double.valueOf(((double) a4) + (a2 * i4) + a3);
                    arrayList2.add(1);
                    arrayList4.add(dArr);
                }
                arrayList3.addAll(arrayList4);
            }
            ScreenUtils.dpToPx(context2, 20.5f);
            int a7 = ScreenUtils.dpToPx(context2, 46.0f);
            int a8 = ScreenUtils.dpToPx(context2, 23.0f);
            int a9 = ScreenUtils.dpToPx(context2, 115.0f);
            int a10 = ScreenUtils.dpToPx(context2, 41.0f);
            // The degree-2 block is four columns wide, so its left edge is (screen − 164 dp) / 2,
            // 20.5 dp left of the degree-1 block's (screen − 123 dp) / 2, and its rows at 138, 184
            // and 230 dp sit 23 dp lower. Each degree-1 card therefore overlaps up to four
            // degree-2 cards; 21 cards in all.
            int b2 = (ScreenUtils.screenWidth(context2) - (a10 * 4)) / 2;
            for (int i6 = 0; i6 < 3; i6++) {
                ArrayList arrayList5 = new ArrayList();
                for (int i7 = 0; i7 < 4; i7++) {
                    Double[] dArr = {Double.valueOf((double) ((a10 * i7) + b2)), Double.valueOf(((double) a9) + (a7 * i6) + a8)};
                    arrayList2.add(2);
                    arrayList5.add(dArr);
                }
                arrayList3.addAll(arrayList5);
            }
            // addPairedSlots gets the 21-card count together with typeIds and positions before
            // this layout's cards are appended.
            GridLayouts.addPairedSlots(context2, arrayList3.size(), arrayList, list, 3, 0);
            arrayList.addAll(arrayList2);
            list.addAll(arrayList3);
        } else if (layoutNumber == 2) {
            Context context3 = this.context;
            ArrayList arrayList6 = this.typeIds;
            List list2 = this.positions;
            ArrayList arrayList7 = new ArrayList();
            ArrayList arrayList8 = new ArrayList();
            int a11 = ScreenUtils.dpToPx(context3, 20.5f);
            int a12 = ScreenUtils.dpToPx(context3, 46.0f);
            int a13 = ScreenUtils.dpToPx(context3, 23.0f);
            int a14 = ScreenUtils.dpToPx(context3, 69.0f);
            int a15 = ScreenUtils.dpToPx(context3, 41.0f);
            // Layout 2 measures x from the screen centre in card widths: rows 0 and 3 hold cards
            // at −3 and +2, rows 1 and 2 hold −4, −3, −2 and +3, +2, +1, leaving a two-card gap in
            // the middle. Rows sit at 69 + 46 × row dp.
            int b3 = ScreenUtils.screenWidth(context3) / 2;
            for (int i8 = 0; i8 < 4; i8++) {
                ArrayList arrayList9 = new ArrayList();
                if (i8 == 0 || i8 == 3) {
                    for (int i9 = 0; i9 < 2; i9++) {
                        if (i9 == 0) {
                            Double[] dArr2 = {Double.valueOf((double) (b3 - (a15 * 3))), Double.valueOf(((double) a14) + (a12 * i8))};
                            arrayList7.add(1);
                            arrayList9.add(dArr2);
                        } else {
                            Double[] dArr3 = {Double.valueOf((double) ((a15 * 2) + b3)), Double.valueOf(((double) a14) + (a12 * i8))};
                            arrayList7.add(1);
                            arrayList9.add(dArr3);
                        }
                    }
                } else {
                    for (int i10 = 0; i10 < 6; i10++) {
                        if (i10 < 3) {
                            Double[] dArr4 = {Double.valueOf((double) (b3 - ((4 - i10) * a15))), Double.valueOf(((double) a14) + (a12 * i8))};
                            arrayList7.add(1);
                            arrayList9.add(dArr4);
                        } else {
                            Double[] dArr5 = {Double.valueOf((double) (((6 - i10) * a15) + b3)), Double.valueOf(((double) a14) + (a12 * i8))};
                            arrayList7.add(1);
                            arrayList9.add(dArr5);
                        }
                    }
                }
                arrayList8.addAll(arrayList9);
            }
            // The 17th card is centred (centre − 20.5 dp) at 69 + 3 × 23 = 138 dp, halfway between
            // row 1 at 115 dp and row 2 at 161 dp, inside the middle gap.
            Double[] dArr6 = {Double.valueOf((double) (b3 - a11)), Double.valueOf(((double) a14) + (a13 * 3))};
            arrayList7.add(1);
            arrayList8.add(dArr6);
            GridLayouts.addPairedSlots(context3, arrayList8.size(), arrayList6, list2, 1, 6);
            arrayList6.addAll(arrayList7);
            list2.addAll(arrayList8);
        } else if (layoutNumber == 3) {
            Context context4 = this.context;
            ArrayList arrayList10 = this.typeIds;
            List list3 = this.positions;
            ArrayList arrayList11 = new ArrayList();
            ArrayList arrayList12 = new ArrayList();
            int a17 = ScreenUtils.dpToPx(context4, 20.5f);
            int a18 = ScreenUtils.dpToPx(context4, 46.0f);
            int a19 = ScreenUtils.dpToPx(context4, 23.0f);
            int a20 = ScreenUtils.dpToPx(context4, 46.0f);
            int a21 = ScreenUtils.dpToPx(context4, 41.0f);
            // Layout 3, again from the centre in card widths with rows at 46 + 46 × row dp: row 0
            // columns −3 to 0, row 1 column −2, rows 2 and 3 columns −2 and +1, row 4 column +1,
            // row 5 columns −1 to +2, 14 cards.
            int b4 = ScreenUtils.screenWidth(context4) / 2;
            for (int i11 = 0; i11 < 6; i11++) {
                ArrayList arrayList13 = new ArrayList();
                if (i11 == 0) {
                    for (int i12 = 0; i12 < 4; i12++) {
                        Double[] dArr = {Double.valueOf((double) (b4 - ((3 - i12) * a21))), Double.valueOf(((double) a20) + (a18 * i11))};
                        arrayList11.add(1);
                        arrayList13.add(dArr);
                    }
                } else if (i11 == 1) {
                    Double[] dArr = {Double.valueOf((double) (b4 - (a21 * 2))), Double.valueOf(((double) a20) + (a18 * i11))};
                    arrayList11.add(1);
                    arrayList13.add(dArr);
                } else if (i11 == 2 || i11 == 3) {
                    for (int i13 = 0; i13 < 2; i13++) {
                        if (i13 == 0) {
                            Double[] dArr6 = {Double.valueOf((double) (b4 - (a21 * 2))), Double.valueOf(((double) a20) + (a18 * i11))};
                            arrayList11.add(1);
                            arrayList13.add(dArr6);
                        } else {
                            Double[] dArr7 = {Double.valueOf((double) (b4 + a21)), Double.valueOf(((double) a20) + (a18 * i11))};
                            arrayList11.add(1);
                            arrayList13.add(dArr7);
                        }
                    }
                } else if (i11 == 4) {
                    Double[] dArr = {Double.valueOf((double) (b4 + a21)), Double.valueOf(((double) a20) + (a18 * i11))};
                    arrayList11.add(1);
                    arrayList13.add(dArr);
                } else {
                    for (int i15 = 0; i15 < 4; i15++) {
                        Double[] dArr = {Double.valueOf((double) (b4 - ((1 - i15) * a21))), Double.valueOf(((double) a20) + (a18 * i11))};
                        arrayList11.add(1);
                        arrayList13.add(dArr);
                    }
                }
                arrayList12.addAll(arrayList13);
            }
            // The 15th card is centred at 46 + 4 × 23 = 138 dp, the height of row 2, between that
            // row's cards at −2 and +1 card widths.
            Double[] lastSlot = {Double.valueOf((double) (b4 - a17)), Double.valueOf(((double) a20) + (a19 * 4))};
            arrayList11.add(1);
            arrayList12.add(lastSlot);
            GridLayouts.addPairedSlots(context4, arrayList12.size(), arrayList10, list3, 1, 7);
            arrayList10.addAll(arrayList11);
            list3.addAll(arrayList12);
        } else if (layoutNumber == 4) {
            Context context5 = this.context;
            ArrayList arrayList14 = this.typeIds;
            List list4 = this.positions;
            ArrayList arrayList15 = new ArrayList();
            ArrayList arrayList16 = new ArrayList();
            int a22 = ScreenUtils.dpToPx(context5, 20.5f);
            int a23 = ScreenUtils.dpToPx(context5, 46.0f);
            int a24 = ScreenUtils.dpToPx(context5, 23.0f);
            int a25 = ScreenUtils.dpToPx(context5, 69.0f);
            int a26 = ScreenUtils.dpToPx(context5, 41.0f);
            // Eight 41-wide columns are centred across ScreenUtils.screenWidth, and b5 is the left edge of column 0.
            int b5 = (ScreenUtils.screenWidth(context5) - (a26 * 8)) / 2;
            for (int i17 = 0; i17 < 3; i17++) {
                ArrayList arrayList17 = new ArrayList();
                // Degree-1 block of layout 4: rows 0 and 2 hold cards at 0.5 and 6.5 card widths
                // from b5, row 1 holds six; rows sit at 69 + 46 × row + 23 dp, half a card below
                // the degree-2 rows built next.
                if (i17 == 0 || i17 == 2) {
                    for (int i18 = 0; i18 < 2; i18++) {
                        Double[] dArr8 = new Double[2];
                        if (i18 == 0) {
                            dArr8[0] = Double.valueOf((a26 * 0.5d) + b5);
                        } else {
                            dArr8[0] = Double.valueOf((a26 * 6.5d) + b5);
                        }
                        dArr8[1] = Double.valueOf(((double) a25) + (a23 * i17) + a24);
                        arrayList15.add(1);
                        arrayList17.add(dArr8);
                    }
                } else {
                    for (int i19 = 0; i19 < 6; i19++) {
                        Double[] dArr9 = new Double[2];
                        if (i19 < 3) {
                            dArr9[0] = Double.valueOf((double) PositionMath.columnOffset(a26, i19, b5, a22));
                        } else {
                            // b5 + 41 × i + 3 × 20.5 places i = 3, 4 and 5 at 4.5, 5.5 and 6.5
                            // card widths, on the half-column grid of this block.
                            dArr9[0] = Double.valueOf(((double) b5) + (a26 * i19) + (a22 * 3));
                        }
                        dArr9[1] = Double.valueOf(((double) a25) + (a23 * i17) + a24);
                        arrayList15.add(1);
                        arrayList17.add(dArr9);
                    }
                }
                arrayList16.addAll(arrayList17);
            }
            int a27 = ScreenUtils.dpToPx(context5, 46.0f);
            ScreenUtils.dpToPx(context5, 23.0f);
            int a28 = ScreenUtils.dpToPx(context5, 69.0f);
            int a29 = ScreenUtils.dpToPx(context5, 41.0f);
            int b6 = (ScreenUtils.screenWidth(context5) - (a29 * 8)) / 2;
            // Degree-2 block: rows 0 and 3 at columns 1 and 6, rows 1 and 2 across all eight
            // columns, at 69 + 46 × row dp without the half-row offset; 10 degree-1 and 20
            // degree-2 cards together.
            for (int i20 = 0; i20 < 4; i20++) {
                ArrayList arrayList18 = new ArrayList();
                if (i20 == 0 || i20 == 3) {
                    for (int i21 = 0; i21 < 2; i21++) {
                        Double[] dArr10 = new Double[2];
                        if (i21 == 0) {
                            dArr10[0] = Double.valueOf((double) (b6 + a29));
                        } else {
                            dArr10[0] = Double.valueOf((double) ((a29 * 6) + b6));
                        }
                        dArr10[1] = Double.valueOf(((double) a28) + (a27 * i20));
                        arrayList15.add(2);
                        arrayList18.add(dArr10);
                    }
                } else {
                    for (int i22 = 0; i22 < 8; i22++) {
                        Double[] dArr = {Double.valueOf((double) ((a29 * i22) + b6)), Double.valueOf(((double) a28) + (a27 * i20))};
                        arrayList15.add(2);
                        arrayList18.add(dArr);
                    }
                }
                arrayList16.addAll(arrayList18);
            }
            GridLayouts.addPairedSlots(context5, arrayList16.size(), arrayList14, list4, 2, 3);
            arrayList14.addAll(arrayList15);
            list4.addAll(arrayList16);
        } else if (layoutNumber == 5) {
            Context context6 = this.context;
            ArrayList arrayList19 = this.typeIds;
            List list5 = this.positions;
            ArrayList arrayList20 = new ArrayList();
            ArrayList arrayList21 = new ArrayList();
            int a30 = ScreenUtils.dpToPx(context6, 46.0f);
            int a31 = ScreenUtils.dpToPx(context6, 0.0f);
            int a32 = ScreenUtils.dpToPx(context6, 41.0f);
            // Layout 5: both blocks are seven rows at 46 dp steps on an eight-column frame from
            // b7. Degree 1 uses half columns: 2.5 and 4.5 in rows 0 and 6, 2.5, 3.5 and 4.5 in
            // rows 1, 3 and 5, and 2.5 and 4.5 in rows 2 and 4, 17 cards.
            int b7 = (ScreenUtils.screenWidth(context6) - (a32 * 8)) / 2;
            for (int i23 = 0; i23 < 7; i23++) {
                ArrayList arrayList22 = new ArrayList();
                if (i23 == 0 || i23 == 6) {
                    for (int i24 = 0; i24 < 2; i24++) {
                        Double[] dArr11 = new Double[2];
                        if (i24 == 0) {
                            dArr11[0] = Double.valueOf((double) ((a32 * 2.5f) + b7));
                        } else {
                            dArr11[0] = Double.valueOf((double) ((a32 * 4.5f) + b7));
                        }
                        dArr11[1] = Double.valueOf(((double) a31) + (a30 * i23));
                        arrayList20.add(1);
                        arrayList22.add(dArr11);
                    }
                } else if (i23 == 1 || i23 == 3 || i23 == 5) {
                    for (int i25 = 0; i25 < 3; i25++) {
                        Double[] dArr = {Double.valueOf((double) (((i25 + 2.5f) * a32) + b7)), Double.valueOf(((double) a31) + (a30 * i23))};
                        arrayList20.add(1);
                        arrayList22.add(dArr);
                    }
                } else {
                    for (int i26 = 0; i26 < 2; i26++) {
                        Double[] dArr12 = new Double[2];
                        if (i26 == 0) {
                            dArr12[0] = Double.valueOf((double) (((i26 + 2.5f) * a32) + b7));
                        } else {
                            dArr12[0] = Double.valueOf((double) (((i26 + 3.5f) * a32) + b7));
                        }
                        dArr12[1] = Double.valueOf(((double) a31) + (a30 * i23));
                        arrayList20.add(1);
                        arrayList22.add(dArr12);
                    }
                }
                arrayList21.addAll(arrayList22);
            }
            // Degree 2 sits half a column left of degree 1 on the same rows: columns 2 and 5 in
            // rows 0 and 6 and columns 2 to 5 in the other five rows, 24 cards.
            int a33 = ScreenUtils.dpToPx(context6, 46.0f);
            int a34 = ScreenUtils.dpToPx(context6, 0.0f);
            int a35 = ScreenUtils.dpToPx(context6, 41.0f);
            int b8 = (ScreenUtils.screenWidth(context6) - (a35 * 8)) / 2;
            for (int i27 = 0; i27 < 7; i27++) {
                ArrayList arrayList23 = new ArrayList();
                if (i27 == 0 || i27 == 6) {
                    for (int i28 = 0; i28 < 2; i28++) {
                        Double[] dArr13 = new Double[2];
                        if (i28 == 0) {
                            dArr13[0] = Double.valueOf((double) ((a35 * 2) + b8));
                        } else {
                            dArr13[0] = Double.valueOf((double) ((a35 * 5) + b8));
                        }
                        dArr13[1] = Double.valueOf(((double) a34) + (a33 * i27));
                        arrayList20.add(2);
                        arrayList23.add(dArr13);
                    }
                } else {
                    for (int i29 = 0; i29 < 4; i29++) {
                        Double[] dArr = {Double.valueOf((double) (((i29 + 2) * a35) + b8)), Double.valueOf(((double) a34) + (a33 * i27))};
                        arrayList20.add(2);
                        arrayList23.add(dArr);
                    }
                }
                arrayList21.addAll(arrayList23);
            }
            GridLayouts.addPairedSlots(context6, arrayList21.size(), arrayList19, list5, 3, 2);
            arrayList19.addAll(arrayList20);
            list5.addAll(arrayList21);
        } else if (layoutNumber == 6) {
            Context context7 = this.context;
            ArrayList arrayList24 = this.typeIds;
            List list6 = this.positions;
            ArrayList arrayList25 = new ArrayList();
            ArrayList arrayList26 = new ArrayList();
            // Two addOffsetRows calls fill the local degree and position lists, addPairedSlots
            // runs on the current typeIds and positions, and then the local lists are appended.
            GridLayouts.addOffsetRows(context7, arrayList25, arrayList26, 1, 1, 2);
            GridLayouts.addOffsetRows(context7, arrayList25, arrayList26, 2, 0, 1);
            GridLayouts.addPairedSlots(context7, arrayList26.size(), arrayList24, list6, 1, 7);
            arrayList24.addAll(arrayList25);
            list6.addAll(arrayList26);
        } else if (layoutNumber == 7) {
            Context context8 = this.context;
            ArrayList arrayList27 = this.typeIds;
            List list7 = this.positions;
            ArrayList arrayList28 = new ArrayList();
            ArrayList arrayList29 = new ArrayList();
            ScreenUtils.dpToPx(context8, 20.5f);
            int a37 = ScreenUtils.dpToPx(context8, 46.0f);
            int a38 = ScreenUtils.dpToPx(context8, 23.0f);
            int a39 = ScreenUtils.dpToPx(context8, 0.0f);
            int a40 = ScreenUtils.dpToPx(context8, 41.0f);
            int b9 = (ScreenUtils.screenWidth(context8) - (a40 * 8)) / 2;
            // Layout 7: 32 degree-1 cards in four full rows of eight, rows 0 and 1 at 23 and 69 dp
            // below the top offset and rows 2 and 3 moved down two more rows, to 207 and 253 dp.
            for (int i30 = 0; i30 < 4; i30++) {
                ArrayList arrayList30 = new ArrayList();
                if (i30 < 2) {
                    for (int i31 = 0; i31 < 8; i31++) {
                        Double[] dArr = {Double.valueOf((double) ((a40 * i31) + b9)), Double.valueOf(((double) a39) + (a37 * i30) + a38)};
                        arrayList28.add(1);
                        arrayList30.add(dArr);
                    }
                } else {
                    for (int i32 = 0; i32 < 8; i32++) {
                        Double[] dArr = {Double.valueOf((double) ((a40 * i32) + b9)), Double.valueOf(((double) a39) + ((i30 + 2) * a37) + a38)};
                        arrayList28.add(1);
                        arrayList30.add(dArr);
                    }
                }
                arrayList29.addAll(arrayList30);
            }
            int a41 = ScreenUtils.dpToPx(context8, 46.0f);
            ScreenUtils.dpToPx(context8, 20.5f);
            int a42 = ScreenUtils.dpToPx(context8, 0.0f);
            int a43 = ScreenUtils.dpToPx(context8, 41.0f);
            int b10 = (ScreenUtils.screenWidth(context8) - (a43 * 8)) / 2;
            // 48 degree-2 cards in six rows of eight at 0, 46 and 92 dp, then 184, 230 and 276 dp
            // after skipping one row, so each degree-1 row lies half a card below a degree-2 row
            // on the same columns.
            for (int i33 = 0; i33 < 6; i33++) {
                ArrayList arrayList31 = new ArrayList();
                if (i33 < 3) {
                    for (int i34 = 0; i34 < 8; i34++) {
                        Double[] dArr = {Double.valueOf((double) ((a43 * i34) + b10)), Double.valueOf(((double) a42) + (a41 * i33))};
                        arrayList28.add(2);
                        arrayList31.add(dArr);
                    }
                } else {
                    for (int i35 = 0; i35 < 8; i35++) {
                        Double[] dArr = {Double.valueOf((double) ((a43 * i35) + b10)), Double.valueOf(((double) a42) + ((i33 + 1) * a41))};
                        arrayList28.add(2);
                        arrayList31.add(dArr);
                    }
                }
                arrayList29.addAll(arrayList31);
            }
            GridLayouts.addPairedSlots(context8, arrayList29.size(), arrayList27, list7, 2, 1);
            arrayList27.addAll(arrayList28);
            list7.addAll(arrayList29);
        } else if (layoutNumber == 8) {
            Context context9 = this.context;
            ArrayList arrayList32 = this.typeIds;
            List list8 = this.positions;
            ArrayList arrayList33 = new ArrayList();
            ArrayList arrayList34 = new ArrayList();
            int a44 = ScreenUtils.dpToPx(context9, 20.5f);
            int a45 = ScreenUtils.dpToPx(context9, 41.0f);
            int a46 = ScreenUtils.dpToPx(context9, 46.0f);
            int a47 = ScreenUtils.dpToPx(context9, 0.0f);
            // Layout 8 works in half widths h = 20.5 dp from the centre C, rows at 46 dp steps,
            // all degree 1. Rows 0 to 2 each hold a left and a right pair that close in by h per
            // row: row 0 at C − 7h, C − 5h, C + 3h, C + 5h, row 2 at C − 5h, C − 3h, C + h, C +
            // 3h. Rows 3 and 4 hold two touching cards at C − 2h and C; rows 5 to 7 mirror rows 2
            // to 0, 28 cards.
            for (int i36 = 0; i36 < 8; i36++) {
                ArrayList arrayList35 = new ArrayList();
                if (i36 < 3) {
                    for (int i37 = 0; i37 < 4; i37++) {
                        Double[] dArr14 = new Double[2];
                        if (i37 < 2) {
                            dArr14[0] = Double.valueOf((double) ((ScreenUtils.screenWidth(context9) / 2) - ((7 - i36 - (i37 * 2)) * a44)));
                        } else {
                            dArr14[0] = Double.valueOf((double) ((((i37 * 2) - 1 - i36) * a44) + (ScreenUtils.screenWidth(context9) / 2)));
                        }
                        dArr14[1] = Double.valueOf(((double) a47) + (a46 * i36));
                        arrayList33.add(1);
                        arrayList35.add(dArr14);
                    }
                } else if (i36 == 3 || i36 == 4) {
                    for (int i38 = 0; i38 < 2; i38++) {
                        Double[] dArr16 = new Double[2];
                        if (i38 == 0) {
                            dArr16[0] = Double.valueOf((double) ((ScreenUtils.screenWidth(context9) / 2) - a45));
                        } else {
                            dArr16[0] = Double.valueOf((double) (ScreenUtils.screenWidth(context9) / 2));
                        }
                        dArr16[1] = Double.valueOf(((double) a47) + (a46 * i36));
                        arrayList33.add(1);
                        arrayList35.add(dArr16);
                    }
                } else {
                    for (int i39 = 0; i39 < 4; i39++) {
                        Double[] dArr15 = new Double[2];
                        if (i39 < 2) {
                            dArr15[0] = Double.valueOf((double) ((ScreenUtils.screenWidth(context9) / 2) - ((5 - (i39 * 2) + i36 - 5) * a44)));
                        } else {
                            dArr15[0] = Double.valueOf((double) ((((i39 * 2) - 3 + i36 - 5) * a44) + (ScreenUtils.screenWidth(context9) / 2)));
                        }
                        dArr15[1] = Double.valueOf(((double) a47) + (a46 * i36));
                        arrayList33.add(1);
                        arrayList35.add(dArr15);
                    }
                }
                arrayList34.addAll(arrayList35);
            }
            GridLayouts.addPairedSlots(context9, arrayList34.size(), arrayList32, list8, 6, 2);
            arrayList32.addAll(arrayList33);
            list8.addAll(arrayList34);
        } else if (layoutNumber == 9) {
            // Layouts 9 to 11 and 13 to 17 are built entirely by GridLayouts methods that receive
            // typeIds and positions directly.
            GridLayouts.layoutSevenRows(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 10) {
            GridLayouts.layoutWideGrid(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 11) {
            GridLayouts.layoutTriangle(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 12) {
            Context context10 = this.context;
            ArrayList arrayList36 = this.typeIds;
            List list9 = this.positions;
            ArrayList arrayList37 = new ArrayList();
            ArrayList arrayList38 = new ArrayList();
            // addSideSlots fills the local lists, addPairedSlots runs on the current typeIds and
            // positions, then the local lists are appended.
            GridLayouts.addSideSlots(context10, arrayList37, arrayList38, 1);
            GridLayouts.addPairedSlots(context10, arrayList38.size(), arrayList36, list9, 1, 4);
            arrayList36.addAll(arrayList37);
            list9.addAll(arrayList38);
        } else if (layoutNumber == 13) {
            GridLayouts.layoutEightColumns(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 14) {
            GridLayouts.layoutFourRows(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 15) {
            GridLayouts.layoutGridSeven(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 16) {
            GridLayouts.layoutMixedRows(this.context, this.typeIds, this.positions);
        } else if (layoutNumber == 17) {
            GridLayouts.layoutTwoBlocks(this.context, this.typeIds, this.positions);
        } else {
            // Any value outside 1 to 17 picks a random layout from 5 to 14 and keeps reshuffle.
            buildLayout(new Random().nextInt(10) + 5, reshuffle);
        }
    }

    /**
     * Shakes every board card sideways and gives each shake a DelayedAnimatorListener carrying
     * that card's index.
     */
    public final void refresh() {
        for (int i = 0; i < this.freeViews.size(); i++) {
            // translationX swings 30 px to each side five times and returns to 0 within 500 ms, so
            // the card ends where its layout places it; the values are pixels, not dp.
            ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(this.freeViews.get(i), "translationX", new float[]{0.0f, 30.0f, -30.0f, 30.0f, -30.0f, 30.0f, -30.0f, 30.0f, -30.0f, 30.0f, -30.0f, 0.0f});
            shakeAnimator.setDuration(500);
            shakeAnimator.setInterpolator(new DecelerateInterpolator());
            shakeAnimator.addListener(new DelayedAnimatorListener(this, i));
            shakeAnimator.start();
        }
    }

    /**
     * Rechecks cover for every board card after the board changes. Uncovered cards still showing a
     * partly transparent foreground get a 100 ms animation, with ForegroundFader handling its
     * frames and ForegroundClearListener its end.
     */
    public final void dimCards(boolean skipFade) {
        for (int i = 0; i < this.freeViews.size(); i++) {
            // Only cards that are uncovered and carry a foreground below full alpha are faded
            // back. Passing skipFade skips the fade but still refreshes each card's enabled state.
            if (!updateEnabledState(i, this.freeViews.get(i)) && !skipFade && this.freeViews.get(i).getForeground() != null && this.freeViews.get(i).getForeground().getAlpha() < 255) {
                ImageView imageView = this.freeViews.get(i);
                ValueAnimator fgAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
                fgAnimator.setDuration(100);
                fgAnimator.setInterpolator(new LinearInterpolator());
                fgAnimator.addUpdateListener(new ForegroundFader(imageView));
                fgAnimator.addListener(new ForegroundClearListener(imageView));
                fgAnimator.start();
            }
        }
    }

    public GameListener getClubGameListener() {
        return this.clubGameListener;
    }

    /**
     * Number of cards now in the slot, the value pickCard compares with takeInLimitCount.
     */
    public int getTakeInCount() {
        return this.pickedViews.size();
    }

    /**
     * Fills themeIcons with the ten icons of the current theme, then removes random entries until
     * at most maxCount remain.
     */
    public final void loadThemeIcons() {
        this.themeIcons.clear();
        ClubTheme clubTheme = this.theme;
        // A null theme, or any value without its own branch, falls through to the zoo icons, the
        // same as THEME_ZOO.
        if (!(clubTheme == ClubTheme.THEME_ZOO)) {
            ClubTheme clubTheme2 = this.theme;
            if (clubTheme2 == ClubTheme.THEME_ANIMAL) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_animal_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_STAR) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_star_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_ISLAM) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_islam_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_KAWAII) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_kawaii_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_BEAST) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_beast_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_FRUIT) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_fruit_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_CAKE) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_cake_ten_icon));
            } else if (clubTheme2 == ClubTheme.THEME_FACE) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_1_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_2_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_3_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_4_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_5_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_6_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_7_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_8_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_9_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_face_10_icon));
            } else if (clubTheme2 == ClubTheme.THEME_COLOR) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_1_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_2_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_3_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_4_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_5_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_6_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_7_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_8_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_9_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_color_10_icon));
            } else if (clubTheme2 == ClubTheme.THEME_TAI_QIU) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_1_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_2_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_3_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_4_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_5_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_6_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_7_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_8_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_9_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_taiqiu_10_icon));
            } else if (clubTheme2 == ClubTheme.THEME_MA_JIANG) {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_1_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_2_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_3_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_4_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_5_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_6_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_7_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_8_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_9_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_majiang_10_icon));
            } else {
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_one_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_two_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_three_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_four_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_five_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_six_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_seven_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_eight_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_nine_icon));
                this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_ten_icon));
            }
        } else {
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_one_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_two_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_three_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_four_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_five_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_six_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_seven_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_eight_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_nine_icon));
            this.themeIcons.add(Integer.valueOf(R.mipmap.club_zoo_ten_icon));
        }
        // Example: maxCount 7 removes three random icons, leaving 7; maxCount 10 or more gives a
        // surplus of zero or less and keeps all ten; maxCount 0 empties the list.
        int surplus = this.themeIcons.size() - this.maxCount;
        Random random = new Random();
        for (int i = 0; i < surplus; i++) {
            this.themeIcons.remove(random.nextInt(this.themeIcons.size()));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * null is allowed; pickCard and autoClear check for null before each call.
     */
    public void setClubGameListener(GameListener listener) {
        this.clubGameListener = listener;
    }

    public void setRemoveAdListener(AdRemoveListener listener) {
        this.removeAdListener = listener;
    }

    /**
     * autoClear pre-increments this field before reporting it, so a value set here is the base the
     * next clear counts up from.
     */
    public void setScore(int newScore) {
        this.score = newScore;
    }

    /**
     * pickCard reads this on every tap, so a new limit applies from the next tap; lowering it
     * below the slot's current size only stops further picks.
     */
    public void setTakeInLimitCount(int limit) {
        this.takeInLimitCount = limit;
    }

    // A card is covered when a later free card with a lower degree overlaps it; covered cards are disabled.
    public final boolean updateEnabledState(int index, ImageView imageView) {
        boolean covered;
        Double[] location = (Double[]) imageView.getTag(R.id.sheepview_imageview_location);
        int degree = ((Integer) imageView.getTag(R.id.sheepview_imageview_degree)).intValue();
        int otherIndex = index + 1;
        while (true) {
            if (otherIndex >= this.freeViews.size()) {
                covered = false;
                break;
            }
            Double[] otherLocation = (Double[]) this.freeViews.get(otherIndex).getTag(R.id.sheepview_imageview_location);
            if (degree > ((Integer) this.freeViews.get(otherIndex).getTag(R.id.sheepview_imageview_degree)).intValue()) {
                if (this.layoutType == 1) {
                    // layoutType 1 positions are pixels, so overlap means gaps under one card
                    // width (41 dp) and one card height (46 dp). Example at 3 px per dp: a card at
                    // (100, 200) and a later lower-degree card at (130, 230) differ by 30 px on
                    // each axis, under 123 and 138, so the first is covered.
                    if (Math.abs(otherLocation[0].doubleValue() - location[0].doubleValue()) < ScreenUtils.dpToPx(this.context, 41.0f) && Math.abs(otherLocation[1].doubleValue() - location[1].doubleValue()) < ScreenUtils.dpToPx(this.context, 46.0f)) {
                        covered = true;
                        break;
                    }
                } else if (Math.abs(otherLocation[0].doubleValue() - location[0].doubleValue()) < 2.0d && Math.abs(otherLocation[1].doubleValue() - location[1].doubleValue()) < 2.0d) {
                    // Other layout types use grid units, where a gap under 2 on both axes counts
                    // as overlap, the same limit addRandomPosition keeps between cards of one
                    // group.
                    covered = true;
                    break;
                }
            }
            otherIndex++;
        }
        // A disabled view does not respond to taps, so a covered card cannot reach pickCard.
        imageView.setEnabled(!covered);
        return covered;
    }

    /**
     * Fills positions and typeIds. layoutType 1 hands off to buildLayout; any other type places
     * cardTypeCount groups of random grid cards, group g getting degree g + 1.
     */
    public final void generateLayout(int typeCount, boolean reshuffle) {
        if (this.layoutType == 1) {
            buildLayout(this.layoutIndex, reshuffle);
        } else {
            ArrayList groupSizes = new ArrayList();
            // For typeCount below 6 the multiplier is negative and the int cast truncates toward
            // zero, so typeCount 4 gives sizes 5 or 6; typeCount 6 always gives 6.
            for (int group = 0; group < this.cardTypeCount; group++) {
                // Each group gets between 6 and typeCount - 1 cards. For typeCount = 10, (int)(random × 4) + 6
                // yields 6 to 9.
                groupSizes.add(Integer.valueOf(((int) (Math.random() * ((double) (typeCount - 6)))) + 6));
            }
            // Sorted with NaturalOrderComparator.INSTANCE; the resulting order decides which size
            // goes with which degree in the loops below.
            Collections.sort(groupSizes, NaturalOrderComparator.INSTANCE);
            if (!reshuffle) {
                for (int group = 0; group < groupSizes.size(); group++) {
                    List groupPositions = new ArrayList();
                    for (int k = 0; k < ((Integer) groupSizes.get(group)).intValue(); k++) {
                        addRandomPosition(groupPositions, group + 1, 0);
                    }
                    this.positions.addAll(groupPositions);
                }
                // Trims both lists by the same count so the total is a multiple of three and
                // typeIds stays aligned. Example: 31 positions lose their last entry, leaving 30.
                if (this.positions.size() % 3 != 0) {
                    int remainder = this.positions.size() % 3;
                    for (int k = 0; k < remainder; k++) {
                        this.positions.remove(this.positions.size() - 1);
                        this.typeIds.remove(this.typeIds.size() - 1);
                    }
                }
                // Extra pairs: cardTypeCount rounded down to a multiple of three, capped at 15, so
                // 8 gives 6 and 20 gives 15. Each step adds two cards, so the total stays a
                // multiple of three.
                int extraPairs = ((this.cardTypeCount / 3) * 3) >= 15 ? 15 : (this.cardTypeCount / 3 * 3);
                int degree = typeCount;
                for (int step = 0; step < extraPairs; step++) {
                    List positionList = this.positions;
                    Double[] leftPosition = new Double[2];
                    // Both cards of a step share degree typeCount + step + 1 at y 16.2, below the
                    // 0 to 14 range of the groups. Step 0 puts them at x 3 and 9, and each later
                    // step moves the left card about 0.217 further left and the right one about
                    // 0.217 further right, so successive cards on one side stay within the 2-unit
                    // cover range with rising degree.
                    leftPosition[0] = Double.valueOf(3.0d - (((double) step) * 0.21739130434782608d));
                    leftPosition[1] = Double.valueOf(16.2d);
                    positionList.add(leftPosition);
                    ArrayList typeIdList = this.typeIds;
                    degree++;
                    typeIdList.add(Integer.valueOf(degree));
                    this.positions.add(new Double[]{Double.valueOf(9.0d + (((double) step) * 0.21739130434782608d)), Double.valueOf(16.2d)});
                    this.typeIds.add(Integer.valueOf(degree));
                }
            } else {
                // Reshuffle: adds whole rounds of groups on top of whatever positions already
                // holds, until there are at least as many positions as typeSequence entries.
                while (true) {
                    boolean enough = false;
                    for (int group = 0; group < groupSizes.size(); group++) {
                        List groupPositions = new ArrayList();
                        for (int k = 0; k < ((Integer) groupSizes.get(group)).intValue(); k++) {
                            addRandomPosition(groupPositions, group + 1, 0);
                        }
                        this.positions.addAll(groupPositions);
                    }
                    if (this.positions.size() >= this.typeSequence.size()) {
                        enough = true;
                    }
                    if (enough) {
                        // subList makes positions a view of the first typeSequence.size() entries
                        // of the longer list, so its size matches typeSequence exactly.
                        this.positions = this.positions.subList(0, this.typeSequence.size());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Moves up to the last three slot cards back onto the board as fresh ImageViews, lined up at a
     * top margin of this view's height minus 124 dp, then prunes selectedRecords.
     */
    public final void putToPool() {
        ArrayList matchList = new ArrayList();
        int taken = 0;
        // taken stops the loop at three; a slot with fewer cards gives all of them. Cards are
        // taken from the end and then reversed, so copyIndex 0 is the earliest of the picks taken.
        for (int size = this.pickedViews.size() - 1; size >= 0 && taken != 3; size--) {
            ImageView slotCard = this.pickedViews.get(size);
            this.pickedViews.remove(slotCard);
            matchList.add(slotCard);
            taken++;
        }
        Collections.reverse(matchList);
        for (int copyIndex = 0; copyIndex < matchList.size(); copyIndex++) {
            ImageView slotCard = (ImageView) matchList.get(copyIndex);
            ImageView copy = new ImageView(this.context);
            copy.setScaleType(ImageView.ScaleType.FIT_XY);
            int a = ScreenUtils.dpToPx(this.context, 41.0f);
            // b is the centre minus 1.5 card widths. Example: a 1080 px screen with 41 dp = 123 px
            // gives b = 540 − 123 − 61 = 356, so copies land at x 356, 495 and 634; the 16 added
            // per copy is pixels, not dp.
            int b = ((ScreenUtils.screenWidth(this.context) / 2) - a) - (a / 2);
            int height = getHeight() - ScreenUtils.dpToPx(this.context, 124.0f);
            FrameLayout.LayoutParams slotParams = (FrameLayout.LayoutParams) slotCard.getLayoutParams();
            int leftMargin = slotParams.leftMargin;
            int topMargin = slotParams.topMargin;
            // The location tag is the slot margin plus copyIndex on each axis, so copy 2 of a card
            // at (300, 1800) gets (302, 1802), and the degree tag 1 is what updateEnabledState
            // compares for this card.
            copy.setTag(R.id.sheepview_imageview_location, new Double[]{Double.valueOf(((double) leftMargin) + ((double) copyIndex)), Double.valueOf(((double) topMargin) + ((double) copyIndex))});
            copy.setTag(R.id.sheepview_imageview_degree, 1);
            copy.setTag(R.id.sheepview_imageview_picrescoure, Integer.valueOf(((Integer) slotCard.getTag(R.id.sheepview_imageview_picrescoure)).intValue()));
            addView(copy);
            // addView first gives the copy default params, which this replaces with the slot
            // card's LayoutParams object itself; the slot card is removed from the layout right
            // after.
            copy.setLayoutParams(slotParams);
            copy.setImageDrawable(slotCard.getDrawable());
            this.freeViews.add(copy);
            removeView(slotCard);
            // Taps on the copy go through pickCard like any other board card.
            copy.setOnClickListener(new TapListener() {
                @Override
                public final void onTap() {
                    SheepView.pickCard(SheepView.this, copy);
                }
            });
            int startLeft = slotParams.leftMargin;
            int startTop = slotParams.topMargin;
            ValueAnimator slotAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            slotAnimator.setDuration(200);
            slotAnimator.setInterpolator(new AccelerateInterpolator());
            // Copies land at b, b + a + 16 and b + 2a + 32, one card width plus 16 apart, at this
            // view's height minus ScreenUtils.dpToPx(context, 124).
            slotAnimator.addUpdateListener(new PositionAnimatorUpdater(copy, startLeft, (copyIndex * 16) + (b + (copyIndex * a)), startTop, height));
            slotAnimator.addListener(new AnimatorListenerStub());
            slotAnimator.start();
        }
        // Records of the cards just taken out of pickedViews are dropped here, so autoTakeRunnable
        // no longer finds them.
        syncSelectedRecords();
    }

    /**
     * dimCards later looks for a foreground with alpha below 255 to fade back, which this produces
     * whenever percent is under 100.
     */
    public final void setDimAlpha(ImageView imageView, float percent) {
        imageView.setForeground(DrawableLoader.getDrawable(this.context, R.drawable.shee_fg_black_alpha70));
        // Out of 100. For example, 70 gives alpha (int)(70 × 2.55) = 178, and 100 gives
        // 255.
        imageView.getForeground().setAlpha((int) (percent * 2.55));
    }

    /**
     * Sets a card's size and its degree and location tags. The 46 by 46 dp size passed to the
     * constructor is replaced at once by 41 by 46 dp, the card size used throughout;
     * updateEnabledState compares the location tag, not these margins.
     */
    public final void setupCard(ImageView imageView, Double[] location, int degree) {
        FrameLayout.LayoutParams freeParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(this.context, 46.0f), ScreenUtils.dpToPx(this.context, 46.0f));
        freeParams.width = ScreenUtils.dpToPx(this.context, 41.0f);
        freeParams.height = ScreenUtils.dpToPx(this.context, 46.0f);
        freeParams.leftMargin = (ScreenUtils.screenWidth(this.context) - 23) / 2;
        imageView.setLayoutParams(freeParams);
        imageView.setTag(R.id.sheepview_imageview_degree, Integer.valueOf(degree));
        imageView.setTag(R.id.sheepview_imageview_location, location);
    }

    /**
     * Keeps only records whose card is still in pickedViews, ordered by the slot order of those
     * cards. Example: slot [B, D] with records for A, B, C and D keeps the records of B and D, in
     * that order.
     */
    public final void syncSelectedRecords() {
        ArrayList keptRecords = new ArrayList();
        Iterator it = this.pickedViews.iterator();
        while (it.hasNext()) {
            ImageView slotCard = (ImageView) it.next();
            Iterator it2 = this.selectedRecords.iterator();
            while (it2.hasNext()) {
                Pair pair = (Pair) it2.next();
                if (slotCard == pair.first) {
                    keptRecords.add(pair);
                }
            }
        }
        this.selectedRecords = keptRecords;
    }

    /** Whether any card (a view tagged with its type) is still in this layout. */
    public final boolean hasCardsInLayout() {
        // The slot strip and ad images carry no type tag and never count; slot cards count while
        // they remain children of this layout.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag(R.id.sheepview_imageview_picrescoure) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * pickCard calls onCardPicked on every tap. autoClear calls onScoreChanged with the new
     * score after each clear.
     */
    public interface GameListener {
        void onCardPicked();

        void onLevelFailed();

        void onLevelPassed();

        void onScoreChanged(int newScore);
    }

}
