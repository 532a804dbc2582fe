/*
 * View binding for a layout whose ConstraintLayout root holds the adsAmountTv text view; it only
 * keeps the views the inflating code passes in, and getRoot gives back that root.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AllRightItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adsAmountTv;

    public AllRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsAmountTv) {
        this.rootView = rootView;
        this.adsAmountTv = adsAmountTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
