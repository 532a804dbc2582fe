/*
 * Holds a ClubTextView named removeOkTv and a plain View named view2 beneath a ConstraintLayout
 * root. The constructor assigns them, callers read the public final fields, and getRoot returns
 * the container.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class RemoveAdSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClubTextView removeOkTv;

    @NonNull
    public final View view2;

    public RemoveAdSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ClubTextView removeOkTv, @NonNull View view2) {
        this.rootView = rootView;
        this.removeOkTv = removeOkTv;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
