/*
 * Keeps a close image, a ClubTextView named failedOkTv and a plain View named view2 under a
 * ConstraintLayout root. All of them come from the constructor, stay fixed in final fields and are
 * read directly, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class RemoveAdFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ClubTextView failedOkTv;

    @NonNull
    public final View view2;

    public RemoveAdFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull ClubTextView failedOkTv, @NonNull View view2) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.failedOkTv = failedOkTv;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
