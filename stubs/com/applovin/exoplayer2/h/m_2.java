// Stand-in for ExoPlayer's MediaLoadData (AppLovin shrunk name h.m_2), an event value.
package com.applovin.exoplayer2.h;

public class m_2 {
}
