/*
 * Fades an ImageView's foreground on each animator frame, mapping an animated value from 0 to 100
 * onto alpha 255 down to 0.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ForegroundFader implements ValueAnimator.AnimatorUpdateListener
{
	public final ImageView view;


	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float ratio = (float) valueAnimator.getAnimatedValue();
		if (view.getForeground() != null)
		{
			// For a value of 50, this gives 255 − 127.5 = 127.5, cast to 127; the null check skips
			// frames after the foreground is gone.
			view.getForeground().setAlpha((int) (255.0 - ratio * 2.55));
		}
	}


	public ForegroundFader(ImageView view)
	{
		this.view = view;
	}
}
