// Stand-in for Play Billing's shrunk service connection (u_2). n guards u, the listener waiting for
// setup, and t, set once the client ends the connection.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class u_2 implements ServiceConnection {
    public final Object n = new Object();
    public BillingClientStateListener u;
    public boolean t;
    private final c_2 client;

    public u_2(c_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.u = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingClientStateListener listener;
        synchronized (n) {
            if (t) {
                return;
            }
            listener = u;
        }
        // the stand-in's store supports every feature the launch code asks about except
        // alternative billing (r) and pending purchases (l), which are client settings left off
        client.g = service;
        client.i = true;
        client.k = true;
        client.m = true;
        client.n = true;
        client.o = true;
        client.p = true;
        client.a = 2;
        if (listener != null) {
            client.c.post(() -> listener.onBillingSetupFinished(b0_2.f));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
        BillingClientStateListener listener;
        synchronized (n) {
            listener = u;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
