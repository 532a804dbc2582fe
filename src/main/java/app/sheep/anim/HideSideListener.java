/*
 * Hides one of SheepView's two side images when an animation ends: side 0 hides the left one and
 * side 1 the right one. Any other value does nothing.
 */
package app.sheep.anim;

import android.view.View;
import android.view.animation.Animation;

public final class HideSideListener implements Animation.AnimationListener {
    public final SheepView sheepView;
    public final int side;


    @Override
    public final void onAnimationStart(Animation animation) {}


    @Override
    public final void onAnimationEnd(Animation animation) {
        if (side == 0) {
            // GONE rather than INVISIBLE also frees the space the image took in layout.
            sheepView.leftAdImage.setVisibility(View.GONE);
        } else if (side == 1) {
            sheepView.rightAdImage.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {}


    public HideSideListener(SheepView sheepView, int side) {
        this.sheepView = sheepView;
        this.side = side;
    }
}
