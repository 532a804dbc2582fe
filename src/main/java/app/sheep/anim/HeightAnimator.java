/*
 * Interpolates an ImageView's layout height between two pixel sizes on each frame, reading the
 * animated value as a fraction from 0 to 1 and writing only the height field of LayoutParams that
 * other updaters may share.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

final public class HeightAnimator implements ValueAnimator.AnimatorUpdateListener
{
	public final FrameLayout.LayoutParams layoutParams;
	public final int startSize;
	public final int endSize;
	public final ImageView view;


	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float ratio = (float) valueAnimator.getAnimatedValue();
		// With a start of 120, an end of 104 and a ratio of 0.5, the height is 112;
		// setLayoutParams is needed to request a new layout.
		layoutParams.height = (int) (startSize + (endSize - startSize) * ratio);
		view.setLayoutParams(layoutParams);
	}


	public HeightAnimator(FrameLayout.LayoutParams layoutParams, int startSize, int endSize, ImageView view)
	{
		this.layoutParams = layoutParams;
		this.startSize = startSize;
		this.endSize = endSize;
		this.view = view;
	}
}
