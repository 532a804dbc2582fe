/*
 * View binding for club_game_failed_ads_dialog_layout: it only stores the views the inflating code
 * passes in, and getRoot returns the ConstraintLayout root. By name the fields form groups: a
 * TabLayout with a ViewPager2, image and count pairs for auto clear, put pool and refresh, check
 * image and text pairs for lot props, pass level and remove ads, and close, continue and save
 * views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class ClubGameFailedAdsDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The TabLayout and ViewPager2 are held separately; any linking of tabs to pages is left to
     * the code that uses this binding.
     */
    @NonNull
    public final TabLayout adsTl;

    @NonNull
    public final ViewPager2 adsVp2;

    @NonNull
    public final TextView autoClearCountTv;

    @NonNull
    public final ImageView autoClearImg;

    @NonNull
    public final ImageView closeImg;

    /**
     * continueTv is a ClubTextView, so its text gets an outline when the layout sets stroke_width
     * above zero.
     */
    @NonNull
    public final ClubTextView continueTv;

    @NonNull
    public final ImageView lotPropsCheckImg;

    @NonNull
    public final TextView lotPropsTv;

    @NonNull
    public final ImageView passLevelCheckImg;

    @NonNull
    public final TextView passLevelTv;

    @NonNull
    public final TextView putPoolCountTv;

    @NonNull
    public final ImageView putPoolImg;

    @NonNull
    public final TextView refreshCountTv;

    @NonNull
    public final ImageView refreshImg;

    @NonNull
    public final TextView removeAdDetailTv;

    @NonNull
    public final ImageView removeAdsCheckImg;

    @NonNull
    public final TextView removeAdsTv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final View view4;

    /**
     * Arguments follow field order, and most share the TextView or ImageView type, so a swapped
     * pair still compiles but binds fields to the wrong views.
     */
    public ClubGameFailedAdsDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout adsTl, @NonNull ViewPager2 adsVp2, @NonNull TextView autoClearCountTv, @NonNull ImageView autoClearImg, @NonNull ImageView closeImg, @NonNull ClubTextView continueTv, @NonNull ImageView lotPropsCheckImg, @NonNull TextView lotPropsTv, @NonNull ImageView passLevelCheckImg, @NonNull TextView passLevelTv, @NonNull TextView putPoolCountTv, @NonNull ImageView putPoolImg, @NonNull TextView refreshCountTv, @NonNull ImageView refreshImg, @NonNull TextView removeAdDetailTv, @NonNull ImageView removeAdsCheckImg, @NonNull TextView removeAdsTv, @NonNull TextView saveTv, @NonNull View view4) {
        this.rootView = rootView;
        this.adsTl = adsTl;
        this.adsVp2 = adsVp2;
        this.autoClearCountTv = autoClearCountTv;
        this.autoClearImg = autoClearImg;
        this.closeImg = closeImg;
        this.continueTv = continueTv;
        this.lotPropsCheckImg = lotPropsCheckImg;
        this.lotPropsTv = lotPropsTv;
        this.passLevelCheckImg = passLevelCheckImg;
        this.passLevelTv = passLevelTv;
        this.putPoolCountTv = putPoolCountTv;
        this.putPoolImg = putPoolImg;
        this.refreshCountTv = refreshCountTv;
        this.refreshImg = refreshImg;
        this.removeAdDetailTv = removeAdDetailTv;
        this.removeAdsCheckImg = removeAdsCheckImg;
        this.removeAdsTv = removeAdsTv;
        this.saveTv = saveTv;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
