/*
 * Rotates an ImageView from an animated value on a 0–100 scale, where 100 means one full turn.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class RotationSpinner implements ValueAnimator.AnimatorUpdateListener
{
	public final ImageView view;


	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float ratio = (float) valueAnimator.getAnimatedValue();
		// A value of 25 gives 25 / 100 × 360 = 90 degrees.
		view.setRotation(ratio / 100 * 360);
	}


	public RotationSpinner(ImageView view)
	{
		this.view = view;
	}
}
