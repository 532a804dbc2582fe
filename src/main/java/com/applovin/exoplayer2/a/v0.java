/*
 * As a critical section, returns the event store's answer to whether the uploader has pending
 * events for context t. invoke instead forwards n and t as b_2.a_2 and e_2 to a_2.j0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import app.runtime.TransportContext;

import sync.SynchronizationGuard;

import upload.Uploader;

public final class v0 implements p_2.a_2, SynchronizationGuard.CriticalSection
{
    public final Object n;
    public final Object t;
    
    public v0(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    @Override
    public final Object execute() {
        final Uploader uploader = (Uploader)this.n;
        final TransportContext context = (TransportContext)this.t;
        return uploader.eventStore.hasPendingEventsFor(context);
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.j0((b_2.a_2)this.n, (e_2)this.t, (b_2)o);
    }
}
