/*
 * Ties twenty child views to typed fields. inflate builds the view tree from club_game_layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every required ID in
 * a fixed order under that root and calls the constructor only when all twenty are found. When the
 * binding is built through bind, no field is ever null. Callers then read the public final fields,
 * and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zentafen.clubing.game.R;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

/** Binding of club_game_layout, the game screen. */
public final class GameLayoutBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. bind casts the root it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException before this
     * field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final TextView autoClearCountTv;

    @NonNull
    public final ImageView autoClearFingerImg;

    /**
     * bind fills this from R.id.game_detail_finger_img, so the field name and the layout ID name
     * differ.
     */
    @NonNull
    public final ImageView fingerImg;

    /**
     * bind fills this from R.id.bg_img.
     */
    @NonNull
    public final ImageView gameBgImg;

    @NonNull
    public final RelativeLayout gameContainerRl;

    @NonNull
    public final ImageView levelImg;

    @NonNull
    public final ClubTextView levelTitleTv;

    @NonNull
    public final TextView pinTopCountTv;

    @NonNull
    public final ImageView putPoolFingerImg;

    @NonNull
    public final ImageView putPoolImg;

    @NonNull
    public final ImageView rankImg;

    @NonNull
    public final TextView refreshCountTv;

    @NonNull
    public final ImageView refreshFingerImg;

    @NonNull
    public final ImageView refreshToolImg;

    @NonNull
    public final ImageView removeAdsImg;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final ImageView themeImg;

    @NonNull
    public final ImageView unlockToolBgImg;

    @NonNull
    public final ImageView unlockToolImg;

    @NonNull
    public final ImageView videoGiftImg;

    public GameLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView autoClearCountTv,
            @NonNull ImageView autoClearFingerImg,
            @NonNull ImageView fingerImg,
            @NonNull ImageView gameBgImg,
            @NonNull RelativeLayout gameContainerRl,
            @NonNull ImageView levelImg,
            @NonNull ClubTextView levelTitleTv,
            @NonNull TextView pinTopCountTv,
            @NonNull ImageView putPoolFingerImg,
            @NonNull ImageView putPoolImg,
            @NonNull ImageView rankImg,
            @NonNull TextView refreshCountTv,
            @NonNull ImageView refreshFingerImg,
            @NonNull ImageView refreshToolImg,
            @NonNull ImageView removeAdsImg,
            @NonNull TextView scoreTv,
            @NonNull ImageView themeImg,
            @NonNull ImageView unlockToolBgImg,
            @NonNull ImageView unlockToolImg,
            @NonNull ImageView videoGiftImg) {
        this.rootView = rootView;
        this.autoClearCountTv = autoClearCountTv;
        this.autoClearFingerImg = autoClearFingerImg;
        this.fingerImg = fingerImg;
        this.gameBgImg = gameBgImg;
        this.gameContainerRl = gameContainerRl;
        this.levelImg = levelImg;
        this.levelTitleTv = levelTitleTv;
        this.pinTopCountTv = pinTopCountTv;
        this.putPoolFingerImg = putPoolFingerImg;
        this.putPoolImg = putPoolImg;
        this.rankImg = rankImg;
        this.refreshCountTv = refreshCountTv;
        this.refreshFingerImg = refreshFingerImg;
        this.refreshToolImg = refreshToolImg;
        this.removeAdsImg = removeAdsImg;
        this.scoreTv = scoreTv;
        this.themeImg = themeImg;
        this.unlockToolBgImg = unlockToolBgImg;
        this.unlockToolImg = unlockToolImg;
        this.videoGiftImg = videoGiftImg;
    }

    /**
     * Returns the very instance bind received, so the view that inflate added to a parent and this
     * root are the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_width and layout_height from the XML are dropped until some parent adds the view.
     */
    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater even when attachToParent is false, so the root's layout
     * params come from it. attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout root rather than
        // the parent, which is what bind needs. Any attaching is done separately below.
        View root = inflater.inflate(R.layout.club_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails with the name of the first required view that the layout lacks. */
    @NonNull
    public static GameLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a break leaves the labeled block, it still holds
        // the failing ID. For example, if level_img is absent, the five lookups before it succeed
        // and id equals R.id.level_img at the break.
        int id;
        // Breaking out of this block is the only way to reach the throw below; a full pass returns
        // from inside it.
        missingId: {
            id = R.id.auto_clear_count_tv;
            // findChildViewById returns null when nothing under rootView has the ID. Its generic
            // result is cast to the declared type, so a view of a different class under that ID
            // throws ClassCastException instead of breaking out.
            TextView autoClearCountTv = ViewBindings.findChildViewById(rootView, id);
            if (autoClearCountTv == null) {
                break missingId;
            }
            id = R.id.auto_clear_finger_img;
            ImageView autoClearFingerImg = ViewBindings.findChildViewById(rootView, id);
            if (autoClearFingerImg == null) {
                break missingId;
            }
            id = R.id.game_detail_finger_img;
            ImageView fingerImg = ViewBindings.findChildViewById(rootView, id);
            if (fingerImg == null) {
                break missingId;
            }
            id = R.id.bg_img;
            ImageView gameBgImg = ViewBindings.findChildViewById(rootView, id);
            if (gameBgImg == null) {
                break missingId;
            }
            id = R.id.game_container_rl;
            RelativeLayout gameContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (gameContainerRl == null) {
                break missingId;
            }
            id = R.id.level_img;
            ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
            if (levelImg == null) {
                break missingId;
            }
            id = R.id.level_title_tv;
            ClubTextView levelTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTitleTv == null) {
                break missingId;
            }
            id = R.id.pin_top_count_tv;
            TextView pinTopCountTv = ViewBindings.findChildViewById(rootView, id);
            if (pinTopCountTv == null) {
                break missingId;
            }
            id = R.id.put_pool_finger_img;
            ImageView putPoolFingerImg = ViewBindings.findChildViewById(rootView, id);
            if (putPoolFingerImg == null) {
                break missingId;
            }
            id = R.id.put_pool_img;
            ImageView putPoolImg = ViewBindings.findChildViewById(rootView, id);
            if (putPoolImg == null) {
                break missingId;
            }
            id = R.id.rank_img;
            ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
            if (rankImg == null) {
                break missingId;
            }
            id = R.id.refresh_count_tv;
            TextView refreshCountTv = ViewBindings.findChildViewById(rootView, id);
            if (refreshCountTv == null) {
                break missingId;
            }
            id = R.id.refresh_finger_img;
            ImageView refreshFingerImg = ViewBindings.findChildViewById(rootView, id);
            if (refreshFingerImg == null) {
                break missingId;
            }
            id = R.id.refresh_tool_img;
            ImageView refreshToolImg = ViewBindings.findChildViewById(rootView, id);
            if (refreshToolImg == null) {
                break missingId;
            }
            id = R.id.remove_ads_img;
            ImageView removeAdsImg = ViewBindings.findChildViewById(rootView, id);
            if (removeAdsImg == null) {
                break missingId;
            }
            id = R.id.score_tv;
            TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTv == null) {
                break missingId;
            }
            id = R.id.theme_img;
            ImageView themeImg = ViewBindings.findChildViewById(rootView, id);
            if (themeImg == null) {
                break missingId;
            }
            id = R.id.unlock_tool_bg_img;
            ImageView unlockToolBgImg = ViewBindings.findChildViewById(rootView, id);
            if (unlockToolBgImg == null) {
                break missingId;
            }
            id = R.id.unlock_tool_img;
            ImageView unlockToolImg = ViewBindings.findChildViewById(rootView, id);
            if (unlockToolImg == null) {
                break missingId;
            }
            id = R.id.video_gift_img;
            ImageView videoGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (videoGiftImg == null) {
                break missingId;
            }
            // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout, and the argument order must match the
            // constructor's, because many arguments share the ImageView type.
            return new GameLayoutBinding((ConstraintLayout) rootView, autoClearCountTv, autoClearFingerImg, fingerImg, gameBgImg, gameContainerRl, levelImg, levelTitleTv, pinTopCountTv, putPoolFingerImg, putPoolImg, rankImg, refreshCountTv, refreshFingerImg, refreshToolImg, removeAdsImg, scoreTv, themeImg, unlockToolBgImg, unlockToolImg, videoGiftImg);
        }
        // Turns the numeric id into its package:type/entry name, which ends in id/score_tv when
        // score_tv is the one absent, so the message is readable.
        String missingName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, and the exception type
        // is NullPointerException, so callers catching the failure must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
