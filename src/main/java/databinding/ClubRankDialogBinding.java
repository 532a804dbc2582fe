/*
 * Gathers nineteen child views of a ranking layout under one ConstraintLayout root: avatar, name
 * and flag slots for the first, second, third and self entries, rank and score texts for self, a
 * close image and several plain Views. The object does no work of its own. Its constructor stores
 * each reference it is given, callers read the public final fields directly, and getRoot returns
 * the container.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ClubRankDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View bottomDividerView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ImageView firstAvatarImg;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final ImageView firstNationFlagImg;

    /**
     * Typed as View, not ImageView, so only View methods can be called through this field.
     */
    @NonNull
    public final View imageView7;

    @NonNull
    public final ImageView secondAvatarImg;

    @NonNull
    public final TextView secondNameTv;

    @NonNull
    public final ImageView secondNationFlagImg;

    @NonNull
    public final ImageView selfAvatarImg;

    @NonNull
    public final TextView selfNameTv;

    @NonNull
    public final ImageView selfNationFlagImg;

    @NonNull
    public final TextView selfRankTv;

    @NonNull
    public final TextView selfScoreTv;

    @NonNull
    public final ImageView thirdAvatarImg;

    @NonNull
    public final TextView thirdNameTv;

    @NonNull
    public final ImageView thirdNationFlagImg;

    @NonNull
    public final View view;

    /**
     * Stores the twenty arguments in the order given. Nine parameters are ImageViews and six are
     * TextViews, so a swapped argument still compiles and silently binds the wrong view; call
     * sites must follow this exact order.
     */
    public ClubRankDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull View bottomDividerView, @NonNull ImageView closeImg, @NonNull ImageView firstAvatarImg, @NonNull TextView firstNameTv, @NonNull ImageView firstNationFlagImg, @NonNull View imageView7, @NonNull ImageView secondAvatarImg, @NonNull TextView secondNameTv, @NonNull ImageView secondNationFlagImg, @NonNull ImageView selfAvatarImg, @NonNull TextView selfNameTv, @NonNull ImageView selfNationFlagImg, @NonNull TextView selfRankTv, @NonNull TextView selfScoreTv, @NonNull ImageView thirdAvatarImg, @NonNull TextView thirdNameTv, @NonNull ImageView thirdNationFlagImg, @NonNull View view) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bottomDividerView = bottomDividerView;
        this.closeImg = closeImg;
        this.firstAvatarImg = firstAvatarImg;
        this.firstNameTv = firstNameTv;
        this.firstNationFlagImg = firstNationFlagImg;
        this.imageView7 = imageView7;
        this.secondAvatarImg = secondAvatarImg;
        this.secondNameTv = secondNameTv;
        this.secondNationFlagImg = secondNationFlagImg;
        this.selfAvatarImg = selfAvatarImg;
        this.selfNameTv = selfNameTv;
        this.selfNationFlagImg = selfNationFlagImg;
        this.selfRankTv = selfRankTv;
        this.selfScoreTv = selfScoreTv;
        this.thirdAvatarImg = thirdAvatarImg;
        this.thirdNameTv = thirdNameTv;
        this.thirdNationFlagImg = thirdNationFlagImg;
        this.view = view;
    }

    /**
     * Returns the root stored at construction, the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
