// Stand-in for ExoPlayer's TrackSelectionArray (AppLovin shrunk name j.h_2), an event value.
package com.applovin.exoplayer2.j;

public class h_2 {
}
