/*
 * When the animator ends, this listener starts a shrink Animation on the view with
 * ResetIconListener, beginning the chain that turns a board tile into a star and posts its
 * removal.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zentafen.clubing.game.R;

public final class ShrinkListener extends AnimatorListenerAdapter {
    public final SheepView sheepView;
    public final ImageView view;


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // A fresh Animation is loaded each time, so each view gets its own instance and its own
        // listener.
        Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tosmall);
        anim.setAnimationListener(new ResetIconListener(sheepView, view));
        view.startAnimation(anim);
    }


    public ShrinkListener(SheepView sheepView, ImageView view) {
        this.sheepView = sheepView;
        this.view = view;
    }
}
