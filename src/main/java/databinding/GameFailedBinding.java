/*
 * Wraps a ConstraintLayout root with a close image and a plain View called continueView. Each is
 * passed into the constructor and kept in a final field, getRoot returns the root, and the class
 * has no other behaviour.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GameFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final View continueView;

    public GameFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull View continueView) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.continueView = continueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
