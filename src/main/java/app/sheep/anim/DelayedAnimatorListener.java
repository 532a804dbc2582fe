/*
 * Animator listener that reacts only to the end of an animation; it ignores start, cancel and
 * repeat.
 */
package app.sheep.anim;

import android.animation.Animator;

import androidx.annotation.NonNull;

public final class DelayedAnimatorListener implements Animator.AnimatorListener {

    public final SheepView sheepView;
    /**
     * Listeners built with any index other than 0 do nothing when the animation ends.
     */
    public final int index;

    public DelayedAnimatorListener(SheepView sheepView, int index) {
        this.sheepView = sheepView;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        if (index == 0) {
            // The Reshuffle runnable is posted to the view's message queue to run 100 ms later,
            // not run inside the end callback.
            sheepView.postDelayed(new Reshuffle(this, 3), 100L);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(@NonNull Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(@NonNull Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(@NonNull Animator animation) {
    }
}
