// Stand-in for ExoPlayer's SimpleSubtitleDecoder (AppLovin shrunk name i.d_2): a released output
// buffer goes back to the free pool.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(k_2 buffer) {
        availableOutputBuffers.add(buffer);
    }
}
