// Stand-in for ExoPlayer's DecoderCounters (AppLovin shrunk name c.e_2), an event value.
package com.applovin.exoplayer2.c;

public class e_2 {
}
