/*
 * Animates a view's height by linear interpolation between two pixel values, writing into the
 * stored layout params on every frame.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class HeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final int startValue;
    public final int endValue;
    public final ImageView target;

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FrameLayout.LayoutParams layoutParams = this.params;
        int from = this.startValue;
        int to = this.endValue;
        View view = this.target;
        // Example: from 100 to 300 at fraction 0.25 gives 200*0.25+100 = 150, and the float result
        // is truncated toward zero. The animated value must be a Float.
        layoutParams.height = (int) ((((float) (to - from)) * ((Float) valueAnimator.getAnimatedValue()).floatValue()) + ((float) from));
        view.setLayoutParams(layoutParams);
    }

    public HeightUpdater(FrameLayout.LayoutParams params, int startValue, int endValue, ImageView target) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
    }
}
