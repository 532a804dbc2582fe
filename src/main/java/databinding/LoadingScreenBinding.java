/*
 * Holds a ProgressBar, a privacy TextView and a middle image beneath a ConstraintLayout root. The
 * constructor stores them once, callers update them through the public final fields, and getRoot
 * returns the container.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar clubLoginPb;

    @NonNull
    public final TextView clubPrivacyTv;

    @NonNull
    public final ImageView loadingMiddleImg;

    public LoadingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar clubLoginPb, @NonNull TextView clubPrivacyTv, @NonNull ImageView loadingMiddleImg) {
        this.rootView = rootView;
        this.clubLoginPb = clubLoginPb;
        this.clubPrivacyTv = clubPrivacyTv;
        this.loadingMiddleImg = loadingMiddleImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
