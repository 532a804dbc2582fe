/*
 * Holds a FrameLayout root plus a second FrameLayout field, mainRootFl, both supplied to the
 * constructor. getRoot returns the root, while mainRootFl is read directly.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mainRootFl;

    public MainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainRootFl) {
        this.rootView = rootView;
        this.mainRootFl = mainRootFl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
