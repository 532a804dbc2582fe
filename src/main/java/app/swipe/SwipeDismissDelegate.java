/*
 * Dismisses a child the way a finished swipe would: once the behavior allows it, the view is
 * shifted a full width to one side and made transparent. The side comes from the behavior's swipe
 * direction, read by reflection, together with the child's layout direction.
 */
package app.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import app.dismiss.Dismissible;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDelegate implements Dismissible {

  public final SwipeDismissBehavior<?> behavior;

  public SwipeDismissDelegate(SwipeDismissBehavior<?> behavior) {
    this.behavior = behavior;
  }

  @Override
  public boolean dismiss(@NonNull View child) {
    // Nothing moves unless behavior.canSwipeDismissView(child) is true. That result is returned as is.
    boolean canSwipeDismissView = behavior.canSwipeDismissView(child);
    if (canSwipeDismissView) {
      boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
      // END_TO_START in a left-to-right layout, or START_TO_END in a right-to-left one, moves the
      // child left by its width; every other case moves it right.
      boolean isSwipeDismissStart =
          (swipeDirection() == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
              || (swipeDirection() == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
      int offset = isSwipeDismissStart ? -child.getWidth() : child.getWidth();
      ViewCompat.offsetLeftAndRight(child, offset);
      child.setAlpha(0f);
      return true;
    }
    return false;
  }

  // The behavior keeps its swipe direction in a package-private field with no getter.
  private int swipeDirection() {
    try {
      java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
      field.setAccessible(true);
      return field.getInt(behavior);
    } catch (ReflectiveOperationException e) {
      // If the field is missing or cannot be read, dismiss fails with this IllegalStateException.
      throw new IllegalStateException(e);
    }
  }
}
