package com.zentafen.clubing.game.utils;

import android.content.Context;

/**
 * The game's screen helper: dp to pixels and the screen width in pixels.
 */
public final class ScreenUtils {

    /** dp to whole pixels at the display's density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /** The screen width in pixels. */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
