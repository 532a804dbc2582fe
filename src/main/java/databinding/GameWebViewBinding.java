/*
 * Holds a close image, a FrameLayout named clubGameContainer and a countdown TextView under a
 * ConstraintLayout root. Of the three fields, only clubGameContainer is a ViewGroup that can take
 * child views. The constructor stores the references as given, and getRoot returns the root.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GameWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final FrameLayout clubGameContainer;

    @NonNull
    public final TextView countDownTv;

    public GameWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull FrameLayout clubGameContainer, @NonNull TextView countDownTv) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.clubGameContainer = clubGameContainer;
        this.countDownTv = countDownTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
