/*
 * When the animator ends, this listener reads the view's location tag and, only at the two
 * positions checked below, spins the tile one full turn in 100ms; tiles anywhere else are left as
 * they are.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.zentafen.clubing.game.R;

/**
 * 动画结束后，位于 (3,17) 或 (9,17) 的牌旋转一圈
 */
public final class SpinStartListener extends AnimatorListenerAdapter
{
	public final ImageView view;


	@Override
	public final void onAnimationStart(Animator animation)
	{
		super.onAnimationStart(animation);
	}


	@Override
	public final void onAnimationEnd(Animator animation)
	{
		super.onAnimationEnd(animation);

		// The tag must already hold a Double array with at least two entries; entry 0 is compared
		// with 3 or 9 and entry 1 with 17.
		Double[] location = (Double[]) view.getTag(R.id.sheepview_imageview_location);

		if (location[1] == 17 && (location[0] == 3 || location[0] == 9))
		{
			// The 0–100 range is the scale RotationSpinner expects, so the animation ends at 360
			// degrees.
			ValueAnimator spin = ValueAnimator.ofFloat(0, 100);
			spin.setDuration(100);
			spin.setInterpolator(new LinearInterpolator());
			spin.addUpdateListener(new RotationSpinner(view));
			spin.start();
		}
	}


	public SpinStartListener(ImageView view)
	{
		this.view = view;
	}
}
