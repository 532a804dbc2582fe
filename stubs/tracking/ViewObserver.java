// Stand-in for the view tracker's observer: keeps each view it is attached to, with its root and screen.
package tracking;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewObserver {
    public static final List<ViewObserver> attached = new ArrayList<>();

    public final View view;
    public final View rootView;
    public final String activityName;

    private ViewObserver(View view, View rootView, String activityName) {
        this.view = view;
        this.rootView = rootView;
        this.activityName = activityName;
    }

    public static synchronized void attach(View view, View rootView, String activityName) {
        attached.add(new ViewObserver(view, rootView, activityName));
    }
}
