/*
 * Animates a view's left margin from a float start to an int end, using the same per-frame
 * interpolation as LeftMarginUpdater.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class TranslateXUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final float startValue;
    public final int endValue;
    public final ImageView target;

    /**
     * Example: start 0, end 120, fraction 0.75 gives 90. A fraction of 0 returns the start
     * truncated, so a start of 12.9 gives 12.
     */
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FrameLayout.LayoutParams layoutParams = this.params;
        float f = this.startValue;
        int i = this.endValue;
        View view = this.target;
        // The animated value must be a Float. The interpolated margin is truncated to int.
        layoutParams.leftMargin = (int) ((i - f) * (Float) valueAnimator.getAnimatedValue() + f);
        view.setLayoutParams(layoutParams);
    }

    public TranslateXUpdater(FrameLayout.LayoutParams params, float startValue, int endValue, ImageView target) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
    }
}
