// Stand-in for ExoPlayer's LoadEventInfo (AppLovin shrunk name h.j_2), an event value.
package com.applovin.exoplayer2.h;

public class j_2 {
}
