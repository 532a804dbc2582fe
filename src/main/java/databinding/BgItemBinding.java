/*
 * View binding for a layout with a ConstraintLayout root and two images, bgImg and bgSelectedImg;
 * the constructor only stores the views that the inflating code has already found.
 */
package databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final ImageView bgSelectedImg;

    /**
     * Both image arguments are ImageViews, so passing them in swapped order still compiles but
     * binds each field to the other view.
     */
    public BgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg, @NonNull ImageView bgSelectedImg) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.bgSelectedImg = bgSelectedImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
