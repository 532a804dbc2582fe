/*
 * Positions a card view on each animation frame from the Double[] location stored in the view's
 * tag. For layoutType 1 the stored values are used directly as pixel margins and the animated
 * value is ignored. Otherwise the location is read as steps of 23 dp, offset from the screen
 * centre.
 */
package app.sheep.anim;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentafen.clubing.game.utils.ScreenUtils;
import com.zentafen.clubing.game.R;

public final class LocationAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final SheepView sheepView;
    public final ImageView imageView;

    public LocationAnimator(SheepView sheepView, ImageView imageView) {
        this.sheepView = sheepView;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float floatValue = (float) animator.getAnimatedValue();
        // The tag must hold a Double array with at least two entries; without the tag, location is
        // null and the reads below throw NullPointerException.
        Double[] location = (Double[]) imageView.getTag(R.id.sheepview_imageview_location);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (sheepView.layoutType == 1) {
            layoutParams.leftMargin = location[0].intValue();
            layoutParams.topMargin = location[1].intValue();
        } else {
            layoutParams.leftMargin = (int) (((ScreenUtils.screenWidth(sheepView.context) / 2) - (ScreenUtils.dpToPx(sheepView.context, 322.0f) / 2) + ((double) ScreenUtils.dpToPx(sheepView.context, 23.0f)) * location[0]));
            // Only the top margin depends on the animated value: the computed target is divided by
            // 100 and multiplied by it. A value of 100 gives the full target less 46 dp and 206
            // dp, and a value of 0 leaves only those two negative offsets.
            layoutParams.topMargin = (int) (((((sheepView.context.getResources().getDisplayMetrics().heightPixels / 2.0d) - (((double) ScreenUtils.dpToPx(sheepView.context, 368.0f)) / 2.0d)) + ((location[1] + 2.0d) * ((double) ScreenUtils.dpToPx(sheepView.context, 23.0f)))) / 100.0d) * ((double) floatValue) - ((double) ScreenUtils.dpToPx(sheepView.context, 46.0f)));
            layoutParams.topMargin -= ScreenUtils.dpToPx(sheepView.context, 206.0f);
        }
        imageView.setLayoutParams(layoutParams);
    }
}
