/*
 * Handles one of three matched slot tiles: the clear sound plays when the shrink starts, and when
 * it ends the tile turns into a star and grows. SheepView.pickCount counts finished grows across
 * the three instances. The third one either removes the three tiles directly, when they are all
 * the slot holds, or slides the remaining tiles left under RemoveStepListener. It then resets
 * pickCount and reports the score plus one.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentafen.clubing.game.utils.ScreenUtils;
import com.zentafen.clubing.game.R;

import java.util.List;

/**
 * 消掉的动画：三张牌都变成星星后移除，并把剩下的牌往前挪
 */
public final class SheepPopListener implements Animation.AnimationListener {
    public final SheepView sheepView;
    /**
     * Tiles in the slot, in slot order.
     */
    public final List views;
    /**
     * This tile's position in views.
     */
    public final Integer index;
    /**
     * Indexes of the matched tiles in views; entries 0, 1 and 2 are read individually, so at least
     * three are needed.
     */
    public final List matches;


    @Override
    public final void onAnimationStart(Animation animation) {
        // Starting the sound here makes it play alongside the shrink.
        player.FeedbackPlayer.clear.play();
    }


    @Override
    public final void onAnimationEnd(Animation animation) {
        ((ImageView) views.get(index)).setBackground(null);
        ((ImageView) views.get(index)).setImageResource(R.mipmap.ic_star);
        Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tobig);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the third completion goes on; the fixed 3 matches the three indexes read
                // from matches.
                if (++sheepView.pickCount == 3) {
                    if (views.size() == 3) {
                        // Posted so the views are removed on a later queue pass, after this
                        // animation callback returns.
                        sheepView.post(new Runnable() {
                            @Override
                            public void run() {
                                //槽里只有这三张牌时直接移除
                                for (Integer picked : (List<Integer>) matches) {
                                    sheepView.removeView((View) views.get(picked));
                                }
                                // Cleared only after the loop, since the indexes in matches point
                                // into views.
                                views.clear();
                                sheepView.syncSelectedRecords();
                                // Once syncSelectedRecords has run, an empty freeViews list
                                // reports the level as passed.
                                if (sheepView.freeViews.size() == 0) {
                                    if (sheepView.clubGameListener != null) {
                                        sheepView.clubGameListener.onLevelPassed();
                                    }
                                }
                            }
                        });
                    } else {
                        // 其余的牌按前面消掉的张数往左挪
                        for (int i = 0; i < views.size(); i++) {
                            // The three matched tiles are skipped; they are removed later rather
                            // than moved.
                            if (i != (Integer) matches.get(0) && i != (Integer) matches.get(1)
                                    && i != (Integer) matches.get(2)) {
                                int shift;
                                // shift counts matched indexes below i. With matches 1, 3 and 4,
                                // tile 5 gets shift 3 and moves to slot 2, and tile 2 gets shift 1
                                // and moves to slot 1.
                                if (i > (Integer) matches.get(0)) {
                                    shift = 1;
                                } else {
                                    shift = 0;
                                }
                                if (i > (Integer) matches.get(1)) {
                                    shift++;
                                }
                                if (i > (Integer) matches.get(2)) {
                                    shift++;
                                }
                                ImageView view = (ImageView) views.get(i);
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                float oldX = params.leftMargin;
                                int left = sheepView.slotBackground.getLeft();
                                int slotStart = ScreenUtils.dpToPx(sheepView.context, 11.0F) + left;
                                // This uses the same slot formula as MoveEndListener: the left
                                // edge plus 11dp, plus the slot times 38dp.
                                int newX = (i - shift) * ScreenUtils.dpToPx(sheepView.context, 38.0F) + slotStart;
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                animator.setDuration(200L);
                                animator.setInterpolator(new AccelerateInterpolator());
                                animator.addUpdateListener(new LeftMarginUpdater(params, oldX, newX, view));
                                animator.start();
                                // Adding the listener right after start still catches the end,
                                // which is reported on a later frame.
                                animator.addListener(new RemoveStepListener(sheepView, views, matches));
                            }
                        }
                    }
                    // The reset happens before the posted removal or the slides finish, so
                    // counting for the next match starts at zero.
                    sheepView.pickCount = 0;
                    if (sheepView.clubGameListener != null) {
                        // Pre-increment means the listener receives the new score.
                        sheepView.clubGameListener.onScoreChanged(++sheepView.score);
                    }
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        ((ImageView) views.get(index)).startAnimation(anim);
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {}


    public SheepPopListener(SheepView sheepView, List views, Integer index, List matched) {
        this.sheepView = sheepView;
        this.views = views;
        this.index = index;
        this.matches = matched;
    }
}
