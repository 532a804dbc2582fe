/*
 * Forwards each frame of a ValueAnimator to SheepView.setDimAlpha for one card view.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class AlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SheepView sheepView;
    public final ImageView imageView;

    public AlphaUpdater(SheepView sheepView, ImageView imageView) {
        this.sheepView = sheepView;
        this.imageView = imageView;
    }

    /** Applies the animated value as the card's dim alpha. */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs the animator to produce Float values; an animator producing Integer
        // values would throw ClassCastException here.
        sheepView.setDimAlpha(imageView, (float) animator.getAnimatedValue());
    }
}
