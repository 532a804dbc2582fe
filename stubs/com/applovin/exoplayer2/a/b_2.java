// Stand-in for ExoPlayer's AnalyticsListener (shrunk name b_2): receives an event with its time (a_2) and values.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void a(a_2 eventTime, Object... values);

    class a_2 {
    }
}
