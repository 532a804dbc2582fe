/*
 * As a task continuation, checks the integer result of task. When PlatformVersion.a() holds and
 * the result is 402, it returns the task from BroadcastProcessor.bindToService instead. invoke
 * forwards n and t to a_2.h0.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.BroadcastProcessor;

public final class l0_2 implements p_2.a_2, Continuation
{
    public final Object n;
    public final Object t;
    
    public l0_2(final Object target, final Object target2) {
        this.n = target;
        this.t = target2;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.h0((b_2.a_2)this.n, (m_2)this.t, (b_2)o);
    }
    
    @Override
    public final Object then(final Task task) {
        final Context context = (Context)this.n;
        final Intent intent = (Intent)this.t;
        final Object lock = BroadcastProcessor.lock;
        // A result of 402 is handed on to the bound service
        if (PlatformVersion.a() && (int)task.getResult() == 402) {
            // Runnable::run runs the continuation inline on the thread that completes the bind
            // task, and the result is mapped through j_2.u.
            return BroadcastProcessor.bindToService(context, intent).continueWith(Runnable::run, com.applovin.exoplayer2.e.h.j_2.u);
        }
        // Any other result, or a false PlatformVersion.a(), returns the original task; a null
        // result would throw when unboxed to int.
        return task;
    }
}
