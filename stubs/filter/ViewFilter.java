// Stand-in for the view tracker's filter: text the user types is never read.
package filter;

import android.view.View;
import android.widget.EditText;

public final class ViewFilter {
    private ViewFilter() {
    }

    public static boolean isExcluded(View view) {
        return view instanceof EditText;
    }
}
