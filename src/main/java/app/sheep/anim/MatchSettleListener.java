/*
 * For each matched tile, this listener swaps the image to a star and plays a grow animation.
 * Completions are counted on the shared SheepView.matchAnimCount. When the last grow ends, every
 * tile in views slides to a new slot x that closes up the gaps left by tiles with the matched
 * picture. Each slide carries a CountListener, so exactly one removal is posted once the target-th
 * slide ends.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentafen.clubing.game.utils.ScreenUtils;
import com.zentafen.clubing.game.R;

import java.util.List;

/**
 * 牌换成星星放大后，重新排列槽里的牌
 */
public final class MatchSettleListener implements Animation.AnimationListener {
    public final SheepView sheepView;
    public final ImageView view;
    /**
     * Number of grow animations to wait for before the tiles are rearranged.
     */
    public final int matchCount;
    public final List views;
    /**
     * Matched tiles; the first one's picture tag decides which tiles count as gaps, and its size
     * is the CountListener target.
     */
    public final List matches;


    @Override
    public final void onAnimationStart(Animation animation) {}


    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing the background removes the tile face behind the star.
        view.setBackground(null);
        view.setImageResource(R.mipmap.ic_star);
        Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tobig);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                // Pre-increment means only the final grow to finish starts the rearrangement;
                // earlier ones only count.
                if (++sheepView.matchAnimCount == matchCount) {
                    int target = matches.size();
                    int picRes = (Integer) ((ImageView) matches.get(0)).getTag(R.id.sheepview_imageview_picrescoure);
                    int diff = 0;
                    int finished = 0;
                    for (int count = 0; count < views.size(); count++) {
                        // diff counts same-picture tiles up to and including this one. With five
                        // tiles where indexes 1, 2 and 3 hold the matched picture, tile 4 ends
                        // with diff 3 and moves to slot 1.
                        if ((Integer) ((ImageView) views.get(count)).getTag(R.id.sheepview_imageview_picrescoure) == picRes) {
                            diff++;
                        }
                        // finished becomes count + 1, the 1-based order that CountListener
                        // compares against target.
                        finished++;
                        final ImageView view = (ImageView) views.get(count);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                        int oldX = params.leftMargin;

                        int offset11 = sheepView.slotBackground.getLeft();
                        int offset12 = 11; //slot起始位置的x
                        int offset21 = (int) (offset11 + ScreenUtils.dpToPx(sheepView.context, offset12));
                        int sheepWidth = 38; //每个Sheep在slot中的间隔宽度
                        // The slot x is slotBackground's left edge plus 11dp, plus the slot index
                        // times 38dp.
                        int newX = (count - diff) * ScreenUtils.dpToPx(sheepView.context, sheepWidth) + offset21;
                        final ValueAnimator x = ValueAnimator.ofFloat(0, (float) 1);
                        x.setDuration(200);
                        x.setInterpolator(new AccelerateInterpolator());
                        x.addUpdateListener(new TranslateXUpdater(params, oldX, newX, view));
                        // With target 3, only the third slide to be set up posts removal once it
                        // ends.
                        x.addListener(new CountListener(sheepView, target, finished, matches));
                        x.start();
                    }
                    // The reset runs right after the slides start, so the counter is zero before
                    // any of them end.
                    sheepView.matchAnimCount = 0;
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        view.startAnimation(anim);
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {}


    public MatchSettleListener(SheepView sheepView, ImageView view, int matchCount, List views, List matches) {
        this.sheepView = sheepView;
        this.view = view;
        this.matchCount = matchCount;
        this.views = views;
        this.matches = matches;
    }
}
