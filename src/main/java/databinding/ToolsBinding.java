/*
 * Holds a close image, a plain View named freeImg, a light background image and a tool-type image
 * under a ConstraintLayout root. The references come from the constructor and stay fixed, and
 * getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    /**
     * Typed as View, not ImageView, despite the Img suffix, so only View methods can be called
     * through this field.
     */
    @NonNull
    public final View freeImg;

    @NonNull
    public final ImageView lightBgImg;

    @NonNull
    public final ImageView toolTypeImg;

    public ToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull View freeImg, @NonNull ImageView lightBgImg, @NonNull ImageView toolTypeImg) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.freeImg = freeImg;
        this.lightBgImg = lightBgImg;
        this.toolTypeImg = toolTypeImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
