// Stand-in for ExoPlayer's VideoFrameReleaseHelper (AppLovin shrunk name m.m_2): keeps the
// vsync period of the default display; b_2.a_2 is its display listener.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public long vsyncDurationNs = Long.MIN_VALUE + 1;

    public static void a(m_2 helper, Display display) {
        if (display != null) {
            helper.vsyncDurationNs = (long) (1_000_000_000L / display.getRefreshRate());
        } else {
            helper.vsyncDurationNs = Long.MIN_VALUE + 1;
        }
    }

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
