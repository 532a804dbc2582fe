/*
 * Gives fifteen child views of a share dialog to callers as public final fields under a
 * ConstraintLayout root. There are three numbered sets of a share image with a matching View,
 * three tool images each with a ClubTextView, and a background View, a close image and view5. The
 * constructor only stores the references, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ImageView share1Img;

    @NonNull
    public final View share1View;

    @NonNull
    public final ImageView share2Img;

    @NonNull
    public final View share2View;

    @NonNull
    public final ImageView share3Img;

    @NonNull
    public final View share3View;

    @NonNull
    public final ImageView tool1Img;

    @NonNull
    public final ClubTextView tool1Tv;

    @NonNull
    public final ImageView tool2Img;

    @NonNull
    public final ClubTextView tool2Tv;

    @NonNull
    public final ImageView tool3Img;

    @NonNull
    public final ClubTextView tool3Tv;

    @NonNull
    public final View view5;

    /**
     * The parameters interleave ImageView, View and ClubTextView in numbered pairs. Passing
     * share2Img where share1Img belongs still compiles, so this order alone decides which view
     * each field names.
     */
    public ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull ImageView closeImg, @NonNull ImageView share1Img, @NonNull View share1View, @NonNull ImageView share2Img, @NonNull View share2View, @NonNull ImageView share3Img, @NonNull View share3View, @NonNull ImageView tool1Img, @NonNull ClubTextView tool1Tv, @NonNull ImageView tool2Img, @NonNull ClubTextView tool2Tv, @NonNull ImageView tool3Img, @NonNull ClubTextView tool3Tv, @NonNull View view5) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.closeImg = closeImg;
        this.share1Img = share1Img;
        this.share1View = share1View;
        this.share2Img = share2Img;
        this.share2View = share2View;
        this.share3Img = share3Img;
        this.share3View = share3View;
        this.tool1Img = tool1Img;
        this.tool1Tv = tool1Tv;
        this.tool2Img = tool2Img;
        this.tool2Tv = tool2Tv;
        this.tool3Img = tool3Img;
        this.tool3Tv = tool3Tv;
        this.view5 = view5;
    }

    /**
     * Returns the root, not bgView; the two are separate fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
