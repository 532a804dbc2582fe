/*
 * After a tile's first Animation ends, this listener runs three 200ms animators together, all
 * sharing one LayoutParams. The margins move from the tile's current spot to the last slot on the
 * bottom row, the width shrinks from 41 to 36dp, and the height from 46 to 40dp. Only the move
 * carries ClearCheckListener, which then either clears a match or checks for a full slot.
 */
package app.sheep.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentafen.clubing.game.utils.ScreenUtils;

import java.util.List;

/**
 * 动画结束后把牌移入槽位，同时缩小
 */
public final class MoveEndListener implements Animation.AnimationListener
{
	public final SheepView sheepView;
	public final ImageView view;
	/**
	 * Passed through as ClearCheckListener's animate flag.
	 */
	public final boolean removing;
	/**
	 * The slot list, which must already contain this view because endX uses size − 1; with four
	 * tiles, endX is slotStart + 3 × 38dp.
	 */
	public final List tiles;
	/**
	 * Handed to ClearCheckListener as its list of indexes to clear.
	 */
	public final List otherTiles;


	@Override
	public final void onAnimationStart(Animation animation) {}


	@Override
	public final void onAnimationEnd(Animation animation)
	{
		FrameLayout.LayoutParams startParams = (FrameLayout.LayoutParams) view.getLayoutParams();
		int startX = startParams.getMarginStart();
		int startY = startParams.topMargin;
		// The final top margin sits 55dp above the bottom of SheepView.
		int endY = sheepView.getHeight() - ScreenUtils.dpToPx(sheepView.context, 55.0F);
		int left = sheepView.slotBackground.getLeft();
		int slotStart = ScreenUtils.dpToPx(sheepView.context, 11.0F) + left;
		int step = ScreenUtils.dpToPx(sheepView.context, 38.0F);
		// 移到槽里最后一个位置
		int endX = (tiles.size() - 1) * step + slotStart;
		// This is the same object as startParams; each updater sets its own field and reapplies
		// it.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

		ValueAnimator move = ValueAnimator.ofFloat(0.0F, 1.0F);
		move.setDuration(200L);
		move.setInterpolator(new AccelerateInterpolator());
		move.addUpdateListener(new MarginMoveUpdater(params, startX, endX, startY, endY, view));
		// Attaching this only to the move animator keeps the clear check from running three times.
		move.addListener(new ClearCheckListener(sheepView, removing, tiles, otherTiles));

		int startWidth = ScreenUtils.dpToPx(sheepView.context, 41.0F);
		int endWidth = ScreenUtils.dpToPx(sheepView.context, 36.0F);
		ValueAnimator width = ValueAnimator.ofFloat(0.0F, 1.0F);
		width.setDuration(200L);
		width.setInterpolator(new LinearInterpolator());
		width.addUpdateListener(new WidthAnimator(params, startWidth, endWidth, view));

		int startHeight = ScreenUtils.dpToPx(sheepView.context, 46.0F);
		int endHeight = ScreenUtils.dpToPx(sheepView.context, 40.0F);
		ValueAnimator height = ValueAnimator.ofFloat(0.0F, 1.0F);
		height.setDuration(200L);
		height.setInterpolator(new LinearInterpolator());
		height.addUpdateListener(new HeightAnimator(params, startHeight, endHeight, view));

		// playTogether starts all three at once, and the set's duration is applied to each child,
		// keeping them in step at 200ms.
		AnimatorSet set = new AnimatorSet();
		set.playTogether(move, width, height);
		set.setDuration(200L);
		set.start();
	}


	@Override
	public final void onAnimationRepeat(Animation animation) {}


	public MoveEndListener(SheepView sheepView, ImageView view, boolean removing, List tiles, List otherTiles)
	{
		this.sheepView = sheepView;
		this.view = view;
		this.removing = removing;
		this.tiles = tiles;
		this.otherTiles = otherTiles;
	}
}
