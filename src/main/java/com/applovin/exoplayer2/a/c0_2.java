/*
 * Adapts one stored target to two callbacks: invoke passes it with the event to a_2.J, and
 * releaseOutputBuffer casts it to d_2 and hands it the buffer as k_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

public final class c0_2 implements p_2.a_2, i_2.a_2 {
    public final Object n;

    public c0_2(final Object target) {
        this.n = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.J((b_2.a_2)this.n, (b_2)o);
    }
    
    @Override
    public final void releaseOutputBuffer(final i_2 buffer) {
        ((d_2)this.n).releaseOutputBuffer((k_2)buffer);
    }
}
