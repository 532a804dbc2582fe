/*
 * Collects nine child views under a ConstraintLayout root: eight ImageViews, among them rank,
 * theme, share, remove-ads and video-gift images, and one ClubTextView for level text. The
 * constructor assigns the references once, and because the fields are final the set never changes.
 * getRoot returns the container.
 */
package databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class GameTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView middleImg;

    @NonNull
    public final ImageView h5GameImg;

    @NonNull
    public final ClubTextView levelText;

    @NonNull
    public final ImageView rankImg;

    @NonNull
    public final ImageView removeAdsImg;

    @NonNull
    public final ImageView shareBgImg;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final ImageView themeImg;

    @NonNull
    public final ImageView videoGiftImg;

    /**
     * Eight parameters share the ImageView type, so an argument out of order still compiles and
     * binds the wrong image. Call sites must match this order.
     */
    public GameTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView middleImg, @NonNull ImageView h5GameImg, @NonNull ClubTextView levelText, @NonNull ImageView rankImg, @NonNull ImageView removeAdsImg, @NonNull ImageView shareBgImg, @NonNull ImageView shareImg, @NonNull ImageView themeImg, @NonNull ImageView videoGiftImg) {
        this.rootView = rootView;
        this.middleImg = middleImg;
        this.h5GameImg = h5GameImg;
        this.levelText = levelText;
        this.rankImg = rankImg;
        this.removeAdsImg = removeAdsImg;
        this.shareBgImg = shareBgImg;
        this.shareImg = shareImg;
        this.themeImg = themeImg;
        this.videoGiftImg = videoGiftImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
