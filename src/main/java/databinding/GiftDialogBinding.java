/*
 * Gives typed access to a dialog's background View, close image, RecyclerView and ClubTextView
 * title under a ConstraintLayout root. The constructor stores them, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class GiftDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgImg;

    @NonNull
    public final ImageView closeImg;

    /**
     * The RecyclerView shows nothing until a caller sets an adapter and a layout manager on it;
     * this class sets neither.
     */
    @NonNull
    public final RecyclerView giftRv;

    @NonNull
    public final ClubTextView titleTv;

    public GiftDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgImg, @NonNull ImageView closeImg, @NonNull RecyclerView giftRv, @NonNull ClubTextView titleTv) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.closeImg = closeImg;
        this.giftRv = giftRv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
