/*
 * Holds a background View and two ClubTextViews, exitNoTv and exitYesTv, under a ConstraintLayout
 * root. The constructor stores the references in final fields that callers read directly, and
 * getRoot returns the container.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View exitBgView;

    @NonNull
    public final ClubTextView exitNoTv;

    @NonNull
    public final ClubTextView exitYesTv;

    /**
     * The two ClubTextView parameters share a type, so swapping them still compiles.
     */
    public ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View exitBgView, @NonNull ClubTextView exitNoTv, @NonNull ClubTextView exitYesTv) {
        this.rootView = rootView;
        this.exitBgView = exitBgView;
        this.exitNoTv = exitNoTv;
        this.exitYesTv = exitYesTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
