/*
 * After a board tile's shrink ends, this listener swaps its picture for a star and plays a grow
 * animation. When the grow ends, it posts AutoClearBoardCardRemoval on the SheepView.
 * ShrinkListener starts this chain.
 */
package app.sheep.anim;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zentafen.clubing.game.R;

/**
 * 缩小后换成星星图标再放大
 */
public final class ResetIconListener implements Animation.AnimationListener {
    public final SheepView sheepView;
    public final ImageView view;


    @Override
    public final void onAnimationStart(Animation animation) {}


    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing the background leaves only the star showing.
        view.setBackground(null);
        view.setImageResource(R.mipmap.ic_star);
        Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tobig);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                // Here this is the anonymous inner listener, not ResetIconListener. Posting defers
                // the removal until after the animation callback returns.
                sheepView.post(new AutoClearBoardCardRemoval(this, view, 2));
            }


            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        view.startAnimation(anim);
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {}


    public ResetIconListener(SheepView sheepView, ImageView view) {
        this.sheepView = sheepView;
        this.view = view;
    }
}
