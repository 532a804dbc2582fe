/*
 * Combines two availability handlers into one: onAvailable gives the same provider to n and then
 * to t. invoke instead forwards n and t as b_2.a_2 and e_2 to a_2.t.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.e.i.b0_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.components.v_2;

import app.deferred.DeferredProvider;
import app.deferred.Provider;

public final class n0_2 implements p_2.a_2, DeferredProvider.AvailabilityHandler
{
    public final Object n;
    public final Object t;
    
    public n0_2(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.t((b_2.a_2)this.n, (e_2)this.t, (b_2)o);
    }
    
    @Override
    public final void onAvailable(final Provider provider) {
        final DeferredProvider.AvailabilityHandler first = (DeferredProvider.AvailabilityHandler)this.n;
        final DeferredProvider.AvailabilityHandler second = (DeferredProvider.AvailabilityHandler)this.t;
        final b0_2 defaultHandler = v_2.c;
        // Order matters: first runs before second, and if first throws, second is never called.
        first.onAvailable(provider);
        second.onAvailable(provider);
    }
}
