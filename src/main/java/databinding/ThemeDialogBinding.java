/*
 * Holds two RecyclerViews with their ClubTextView titles, a close image, a background View and a
 * second FrameLayout named rootLayout, all under a FrameLayout root. The constructor stores each
 * reference, and getRoot returns the outer root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView;

public final class ThemeDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView bgRv;

    @NonNull
    public final ClubTextView bgTitleTv;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final View themeDialogBgView;

    /**
     * Separate from rootView: getRoot returns rootView, while this is an independent public
     * FrameLayout field.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Like bgRv, this shows nothing until a caller gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView themeRv;

    @NonNull
    public final ClubTextView themeTitleTv;

    public ThemeDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bgRv, @NonNull ClubTextView bgTitleTv, @NonNull ImageView closeImg, @NonNull View themeDialogBgView, @NonNull FrameLayout rootLayout, @NonNull RecyclerView themeRv, @NonNull ClubTextView themeTitleTv) {
        this.rootView = rootView;
        this.bgRv = bgRv;
        this.bgTitleTv = bgTitleTv;
        this.closeImg = closeImg;
        this.themeDialogBgView = themeDialogBgView;
        this.rootLayout = rootLayout;
        this.themeRv = themeRv;
        this.themeTitleTv = themeTitleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
