// Stand-in for the view tracker's helper that finds an activity's root view.
package views;

import android.app.Activity;
import android.view.View;

public final class ActivityViews {
    private ActivityViews() {
    }

    public static View getRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
