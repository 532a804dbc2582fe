// Stand-in for ExoPlayer's MediaItem (AppLovin shrunk name ac_2), an event value.
package com.applovin.exoplayer2;

public class ac_2 {
}
