/*
 * When a tile's slide into the slot ends, this listener does one of two things. If a match is
 * being cleared, it starts a shrink on each matched tile and hands each one to SheepPopListener.
 * If not, it reports a failed level once the slot is full. All state is read from the shared
 * SheepView.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zentafen.clubing.game.R;

import java.util.List;

public final class ClearCheckListener extends AnimatorListenerAdapter {
    public final SheepView sheepView;
    public final boolean animate;
    /**
     * Tiles in the slot, indexed by the Integer entries of positions.
     */
    public final List views;
    /**
     * Indexes into views of the tiles to clear, cast to Integer when iterated.
     */
    public final List positions;


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (animate) {
            // 依次缩小要消掉的牌
            for (Integer position : (List<Integer>) positions) {
                Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tosmall);
                anim.setAnimationListener(new SheepPopListener(sheepView, views, position, positions));
                ((ImageView) views.get(position)).startAnimation(anim);
            }
        } else {
            // The failure check runs only on the non-clearing path; if takeInLimitCount were 7,
            // the seventh unmatched tile ends the level.
            if (sheepView.pickedViews.size() >= sheepView.takeInLimitCount) {
                if (sheepView.clubGameListener != null) {
                    sheepView.clubGameListener.onLevelFailed();
                }
            }
        }
    }


    public ClearCheckListener(SheepView sheepView, boolean animate, List views, List positions) {
        this.sheepView = sheepView;
        this.animate = animate;
        this.views = views;
        this.positions = positions;
    }
}
