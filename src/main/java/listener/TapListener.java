package listener;

import android.view.View;

/**
 * A click listener whose subclasses say what a tap does in onTap().
 */
public abstract class TapListener implements View.OnClickListener {

    public abstract void onTap();

    @Override
    public void onClick(View v) {
        onTap();
    }
}
