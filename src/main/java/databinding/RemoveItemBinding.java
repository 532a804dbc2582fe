/*
 * Carries just a ConstraintLayout root and no child fields. Whatever the constructor receives is
 * what getRoot returns on every call.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RemoveItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public RemoveItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
