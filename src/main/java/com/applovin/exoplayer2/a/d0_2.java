/*
 * Adapts one stored target to two callbacks: invoke passes it with the event to a_2.c0, and
 * onDefaultDisplayChanged passes it with the new Display to m_2.a.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;

public final class d0_2 implements p_2.a_2, m_2.b_2.a_2 {
    public final Object n;
    
    public d0_2(final Object target) {
        this.n = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.c0((b_2.a_2)this.n, (b_2)o);
    }
    
    @Override
    public final void onDefaultDisplayChanged(final Display display) {
        m_2.a((m_2)this.n, display);
    }
}
