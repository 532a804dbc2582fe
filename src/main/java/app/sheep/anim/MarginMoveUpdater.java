/*
 * Same per-frame margin motion as MarginAnimator, written directly as start plus distance times
 * fraction on both axes.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MarginMoveUpdater implements ValueAnimator.AnimatorUpdateListener {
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
        // The animator must yield Float values, or this cast throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        layoutParams.leftMargin = (int) (((float) fromX) + (((float) (toX - fromX)) * floatValue));
        // Example: top from 40 to 140 at fraction 0.35 gives 40+100*0.35 = 75. A fraction above 1
        // carries the view past the end point.
        layoutParams.topMargin = (int) (((float) fromY) + (((float) (toY - fromY)) * floatValue));
        view.setLayoutParams(layoutParams);
    }

    public MarginMoveUpdater(FrameLayout.LayoutParams params, int startX, int endX, int startY, int endY, ImageView target) {
        this.params = params;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.target = target;
    }
}
