/*
 * Animates a view's width by linear interpolation between two pixel values, updating the stored
 * layout params on each frame.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class WidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final int startValue;
    public final int endValue;
    public final ImageView target;

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FrameLayout.LayoutParams layoutParams = this.params;
        int from = this.startValue;
        int to = this.endValue;
        View view = this.target;
        // Example: from 300 down to 120 at fraction 0.5 gives -180*0.5+300 = 210. The animated
        // value must be a Float, and the result is truncated.
        layoutParams.width = (int) ((((float) (to - from)) * ((Float) valueAnimator.getAnimatedValue()).floatValue()) + ((float) from));
        view.setLayoutParams(layoutParams);
    }

    public WidthUpdater(FrameLayout.LayoutParams params, int startValue, int endValue, ImageView target) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
    }
}
