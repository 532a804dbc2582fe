/*
 * Pairs a background image and a ClubTextView under one ConstraintLayout root. The constructor
 * stores the three references, callers use the two public final fields directly, and getRoot
 * returns the root unchanged.
 */
package databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class GamePassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gamePassBgImg;

    @NonNull
    public final ClubTextView gamePassTv;

    public GamePassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gamePassBgImg, @NonNull ClubTextView gamePassTv) {
        this.rootView = rootView;
        this.gamePassBgImg = gamePassBgImg;
        this.gamePassTv = gamePassTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
