/*
 * Waits for the animator whose order number equals the expected count, then posts
 * AutoClearSlotCardRemoval on the SheepView so the removal runs on a later queue pass, after this
 * callback returns.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

/**
 * 最后一张牌移动结束后投递后续处理
 */
public final class CountListener extends AnimatorListenerAdapter {
    public static final int ZERO = 0;
    public final SheepView sheepView;
    /**
     * Total number of animators in the batch; the listener with this index is the last one.
     */
    public final int count;
    /**
     * This animator's 1-based order in its batch, as built by MatchSettleListener.
     */
    public final int index;
    public final List views;


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // With count 3, only the third animator posts; if no index ever equals count, nothing is
        // posted.
        if (count == index) {
            sheepView.post(new AutoClearSlotCardRemoval(this, views, 3));
        }
    }


    public CountListener(SheepView sheepView, int count, int index, List views) {
        this.sheepView = sheepView;
        this.count = count;
        this.index = index;
        this.views = views;
    }
}
