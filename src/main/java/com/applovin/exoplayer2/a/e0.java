/*
 * Stores two targets and routes each callback to a static helper. invoke sends them as b_2.a_2 and
 * ak with the event to a_2.g0, while onClick reads them as a debugger f.a_2 and n_2 and adds the
 * clicked adapter and item.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.n_2;

public final class e0 implements p_2.a_2, d_2.a_2 {
    public final Object n;
    /**
     * Fields are cast only at call time, so the pair must match the callback used; a mismatched
     * pair throws ClassCastException.
     */
    public final Object t;
    
    public e0(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.g0((b_2.a_2)this.n, (ak)this.t, (b_2)o);
    }
    
    @Override
    public final void onClick(final com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, final c_2 item) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2)this.n, (n_2)this.t, adapter, item);
    }
}
