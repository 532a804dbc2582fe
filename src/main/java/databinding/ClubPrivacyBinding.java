/*
 * Holds the views of a screen made of a back image and a WebView under a ConstraintLayout root.
 * The caller passes each view to the constructor, and getRoot returns that same root.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ClubPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final WebView clubPrivacyWv;

    public ClubPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg, @NonNull WebView clubPrivacyWv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.clubPrivacyWv = clubPrivacyWv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
