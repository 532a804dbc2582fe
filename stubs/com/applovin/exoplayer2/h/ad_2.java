// Stand-in for ExoPlayer's TrackGroupArray (AppLovin shrunk name h.ad_2), an event value.
package com.applovin.exoplayer2.h;

public class ad_2 {
}
