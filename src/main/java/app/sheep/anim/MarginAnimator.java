/*
 * Moves a view along both axes by interpolating its left and top margins between stored start and
 * end pixel values on each frame.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;
    public final ImageView target;

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FrameLayout.LayoutParams layoutParams = this.params;
        int fromX = this.startX;
        int toX = this.endX;
        int fromY = this.startY;
        int toY = this.endY;
        View view = this.target;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // fromX minus (fromX-toX)*v equals fromX plus (toX-fromX)*v, so both axes interpolate
        // linearly. Example: from 200 to 50 at 0.4 gives 200-150*0.4 = 140.
        layoutParams.leftMargin = (int) (((float) fromX) - (((float) (fromX - toX)) * floatValue));
        layoutParams.topMargin = (int) (((float) fromY) + (((float) (toY - fromY)) * floatValue));
        // Setting the params again is what makes the view lay out with the new margins.
        view.setLayoutParams(layoutParams);
    }

    public MarginAnimator(FrameLayout.LayoutParams params, int startX, int endX, int startY, int endY, ImageView target) {
        this.params = params;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.target = target;
    }
}
