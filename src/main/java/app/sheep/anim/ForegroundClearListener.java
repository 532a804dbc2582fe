/*
 * Drops an ImageView's foreground drawable when the animator it listens to ends, so the overlay
 * stops drawing over the tile.
 */
package app.sheep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * 动画结束时清除那层蒙板
 */
public final class ForegroundClearListener extends AnimatorListenerAdapter
{
	public final ImageView view;


	@Override
	public final void onAnimationEnd(Animator animation)
	{
		super.onAnimationEnd(animation);
		// Setting null removes the overlay outright, whatever alpha it had been faded to.
		view.setForeground(null);
	}


	public ForegroundClearListener(ImageView view)
	{
		this.view = view;
	}
}
