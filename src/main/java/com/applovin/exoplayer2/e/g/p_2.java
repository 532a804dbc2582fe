package com.applovin.exoplayer2.e.g;

/**
 * The game's own linear interpolation that a shrunk build placed under this name; the margin
 * updaters call it as b(end, start, fraction, start).
 */
public final class p_2 {

    /** (end - start) * fraction + offset. */
    public static float b(float end, float start, float fraction, float offset) {
        return ((end - start) * fraction) + offset;
    }
}
