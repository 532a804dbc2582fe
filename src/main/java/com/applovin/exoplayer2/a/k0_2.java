/*
 * As a task continuation, removes key t from the tracker's pending requests and returns the same
 * task, so the chain keeps its result. invoke instead forwards n and t as b_2.a_2 and e_2 to
 * a_2.S.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.RequestTracker;

public final class k0_2 implements p_2.a_2, Continuation
{
    public final Object n;
    public final Object t;
    
    public k0_2(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.S((b_2.a_2)this.n, (e_2)this.t, (b_2)o);
    }
    
    @Override
    public final Object then(final Task task) {
        final RequestTracker tracker = (RequestTracker)this.n;
        final String key = (String)this.t;
        // Locking the tracker serializes this removal with any other code synchronized on it.
        synchronized (tracker) {
            tracker.pendingRequests.remove(key);
            return task;
        }
    }
}
