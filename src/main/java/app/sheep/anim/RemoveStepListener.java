/*
 * Counts finished slides of the remaining slot tiles on the shared SheepView.removeAnimCount. When
 * every tile except the three matched ones has landed, it posts MatchRemoval and resets the
 * counter.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

/**
 * 统计剩余牌的移动动画，全部结束后投递后续处理
 */
public final class RemoveStepListener extends AnimatorListenerAdapter {
    public static final int ZERO = 0;
    public final SheepView sheepView;
    public final List views;
    public final List matches;


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // With seven tiles, four slide and the fourth end posts. A slot holding only three tiles
        // never reaches 0 here; SheepPopListener handles that case separately.
        if (++sheepView.removeAnimCount == views.size() - 3) {
            sheepView.post(new MatchRemoval(this, matches, views, 3));
            sheepView.removeAnimCount = ZERO;
        }
    }


    public RemoveStepListener(SheepView sheepView, List views, List matches) {
        this.sheepView = sheepView;
        this.views = views;
        this.matches = matches;
    }
}
