/*
 * References the views of one gift entry under a ConstraintLayout root: a count ClubTextView, a
 * plain View named getView, background and content images, and a video image. The constructor sets
 * them once, and getRoot returns the root as a whole.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class GiftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClubTextView countTv;

    /**
     * Despite the get prefix, this is a public field, not a method, so it is read as
     * binding.getView without parentheses.
     */
    @NonNull
    public final View getView;

    @NonNull
    public final ImageView giftBgImg;

    @NonNull
    public final ImageView giftContentImg;

    @NonNull
    public final ImageView videoImg;

    public GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ClubTextView countTv, @NonNull View getView, @NonNull ImageView giftBgImg, @NonNull ImageView giftContentImg, @NonNull ImageView videoImg) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.getView = getView;
        this.giftBgImg = giftBgImg;
        this.giftContentImg = giftContentImg;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
