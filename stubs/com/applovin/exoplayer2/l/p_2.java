// Stand-in for ExoPlayer's ListenerSet as AppLovin's shrunk build names it: a_2 is one event handed to a listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
