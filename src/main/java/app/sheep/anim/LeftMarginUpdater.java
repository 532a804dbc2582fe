/*
 * Moves a view horizontally by interpolating its left margin from a float start to an int end,
 * applied to the stored layout params on each frame.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LeftMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final float startValue;
    public final int endValue;
    public final ImageView target;

    /**
     * Example: start 10.5, end 50, fraction 0.5 gives (50-10.5)*0.5+10.5 = 30.25, stored as 30.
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

    public LeftMarginUpdater(FrameLayout.LayoutParams params, float startValue, int endValue, ImageView target) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
    }
}
