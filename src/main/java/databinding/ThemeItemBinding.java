/*
 * Pairs a theme image with a second image, themeSelectedImg, under a ConstraintLayout root. The
 * constructor stores both and getRoot returns the root, leaving any showing or hiding of either
 * image to callers.
 */
package databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThemeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView themeImg;

    @NonNull
    public final ImageView themeSelectedImg;

    public ThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView themeImg, @NonNull ImageView themeSelectedImg) {
        this.rootView = rootView;
        this.themeImg = themeImg;
        this.themeSelectedImg = themeSelectedImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
