/*
 * Moves a view by interpolating its left and top margins between fixed start and end points. It
 * reads the view's current layout params on each frame instead of holding its own.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class PositionAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView target;
    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;

    public PositionAnimatorUpdater(ImageView imageView, int fromX, int toX, int fromY, int toY) {
        target = imageView;
        startX = fromX;
        endX = toX;
        startY = fromY;
        endY = toY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ImageView imageView = target;
        int fromX = startX;
        int toX = endX;
        int fromY = startY;
        int toY = endY;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Example: x from 0 to 80 and y from 20 to 60 at fraction 0.5 give margins 40 and 40; both
        // results are truncated to int.
        float floatValue = (float) animator.getAnimatedValue();
        layoutParams.leftMargin = (int) (fromX + ((toX - fromX) * floatValue));
        layoutParams.topMargin = (int) ((toY - fromY) * floatValue + fromY);
        imageView.setLayoutParams(layoutParams);
    }
}
