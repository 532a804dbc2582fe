// Stand-in for the accessibility command that dismisses a view, as the swipe delegate implements it.
package app.dismiss;

import android.view.View;

public interface Dismissible {
    boolean dismiss(View child);
}
