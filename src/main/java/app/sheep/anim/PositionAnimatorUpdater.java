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

    /**
     * The arguments are startX, endX, startY and endY, in that order.
     */
    public PositionAnimatorUpdater(ImageView imageView, int i, int i2, int i3, int i4) {
        target = imageView;
        startX = i;
        endX = i2;
        startY = i3;
        endY = i4;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ImageView imageView = target;
        int i = startX;
        int i2 = endX;
        int i3 = startY;
        int i4 = endY;
        // Uses the view's current params, so the parent must be a FrameLayout. Example: startX 0
        // and endX 200 at 0.5 give leftMargin 100.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        float floatValue = (float) animator.getAnimatedValue();
        layoutParams.leftMargin = (int) (i + ((i2 - i) * floatValue));
        layoutParams.topMargin = (int) ((i4 - i3) * floatValue + i3);
        imageView.setLayoutParams(layoutParams);
    }
}
