package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The game's own screen helper that a shrunk build placed under this name: dp to pixels and the
 * screen width in pixels.
 */
public final class ww {

    /** dp to whole pixels at the display's density, rounded to the nearest pixel. */
    public static int a(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /** The screen width in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
