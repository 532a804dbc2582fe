// Stand-in for ExoPlayer's PlaybackParameters (AppLovin shrunk name ak), an event value.
package com.applovin.exoplayer2;

public class ak {
}
