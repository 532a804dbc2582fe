// Stand-in for ExoPlayer's DecoderOutputBuffer (AppLovin shrunk name c.i_2); a_2 is the buffer's owner.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
