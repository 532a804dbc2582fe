/*
 * Finishes a card's move by setting it to its final margins when the animation ends. It then
 * refreshes which free cards are shown at full alpha.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ShowEndListener extends AnimatorListenerAdapter {

    public final SheepView sheepView;
    public final FrameLayout.LayoutParams params;
    public final int leftMargin;
    public final int topMargin;
    public final ImageView target;

    public ShowEndListener(SheepView sheepView, FrameLayout.LayoutParams layoutParams, int leftMargin, int topMargin, ImageView imageView) {
        this.sheepView = sheepView;
        this.params = layoutParams;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.target = imageView;
    }

    /**
     * Applies the stored margins to the target view, then sets the dim alpha to 100 for every
     * free card for which updateEnabledState returns true.
     * @param animation animation.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        FrameLayout.LayoutParams layoutParams = params;
        // Writing the stored margins after the animation fixes the view at this position whatever
        // the last animated frame produced.
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        target.setLayoutParams(layoutParams);
        SheepView sheepView = this.sheepView;
        for (int i = 0; i < sheepView.freeViews.size(); i++) {
            // updateEnabledState is asked about each free card in list order, together with its
            // index. Only cards for which it returns true are changed; the rest keep their current
            // alpha.
            if (sheepView.updateEnabledState(i, sheepView.freeViews.get(i))) {
                sheepView.setDimAlpha(sheepView.freeViews.get(i), 100.0f);
            }
        }
    }
}
