/*
 * Wraps only a ConstraintLayout root and has no child view fields. The constructor stores the
 * root, and getRoot returns that same instance.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PassLevelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public PassLevelItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
