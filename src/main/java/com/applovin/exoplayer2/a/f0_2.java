/*
 * Stores two targets whose types depend on the callback. invoke sends them to a_2.W as b_2.a_2 and
 * ac_2, onFlowCompleted passes them with the result to c_2.e, and execute reads them as an
 * Uploader and a TransportContext.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.privacy.a.c_2;

import app.runtime.TransportContext;

import sync.SynchronizationGuard;

import upload.Uploader;

public final class f0_2 implements p_2.a_2, c_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object n;
    public final Object t;
    
    public f0_2(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    /**
     * As a critical section it returns the batch the uploader's event store loads for context t.
     */
    @Override
    public final Object execute() {
        return ((Uploader)this.n).eventStore.loadBatch((TransportContext)this.t);
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.W((b_2.a_2)this.n, (ac_2)this.t, (b_2)o);
    }
    
    @Override
    public final void onFlowCompleted(final com.applovin.impl.privacy.a.a_2 result) {
        c_2.e((c_2)this.n, (c_2.a_2)this.t, result);
    }
}
