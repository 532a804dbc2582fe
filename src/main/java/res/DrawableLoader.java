package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource as a mutable copy, so a change to one card's drawable (its alpha)
 * leaves the others that share the resource alone.
 */
public final class DrawableLoader {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id).mutate();
    }
}
