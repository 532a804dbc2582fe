// Stand-in for Play Billing's client (BillingClientImpl, c_2 in the shrunk build), with the fields
// and methods its callers use. The store behind it is in this process: connecting succeeds, product
// details come back for each product asked for, and a purchase flow is answered through the
// PurchasesUpdatedListener as cancelled by the user (see o_2) -- unless a test sets
// answerPurchasedForTest.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.google.android.gms.internal.play_billing.zzb;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c_2 {
    private static final String TAG = "BillingClient";

    /**
     * Test hook: only a test's own call sets it (and resets it after). While it is false the store
     * answers every purchase flow as cancelled by the user; nothing else grants a purchase.
     */
    public static volatile boolean answerPurchasedForTest;

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public Receivers d;
    public final Context e;
    public final d0_2 f = new d0_2();
    public IBinder g;
    public u_2 h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    /** The executor of a client that runs its tasks elsewhere; this one runs them in h, so it stays null. */
    public ExecutorService s;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        e = context.getApplicationContext();
        d = new Receivers(listener);
    }

    /** Acknowledges a purchase by its token. */
    public void a(f_2 params) {
        if (!b()) {
            f.a(z_2.a(2, 3, b0_2.g));
            return;
        }
        zzb.d(TAG, "Purchase acknowledged: " + params.a);
    }

    /** Whether the client is connected to the store. */
    public boolean b() {
        return a == 2 && g != null && h != null;
    }

    /** Starts the connection; listener hears the outcome. */
    public void c(BillingClientStateListener listener) {
        if (b()) {
            zzb.d(TAG, "Service connection is valid. No need to re-initialize.");
            f.b(z_2.b(6));
            listener.onBillingSetupFinished(b0_2.f);
            return;
        }
        if (a == 1) {
            listener.onBillingSetupFinished(b0_2.a(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service."));
            return;
        }
        if (a == 3) {
            listener.onBillingSetupFinished(b0_2.a(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        a = 1;
        h = new u_2(this, listener);
        // the store runs in this process, so the service is there at once
        h.onServiceConnected(new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), new Binder());
    }

    /** A handler on the calling thread's looper, or on the main looper. */
    public Handler d() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Tells the purchases listener that a purchase flow ended with result. */
    public void e(BillingResult result) {
        if (Thread.interrupted()) {
            return;
        }
        c.post(() -> {
            if (d.b.a != null) {
                d.b.a.onPurchasesUpdated(result, null);
            }
        });
    }

    /** The result for a request that could not be run. */
    public BillingResult f() {
        return a == 0 || a == 3 ? b0_2.g : b0_2.a(BillingResponseCode.ERROR, "Internal error.");
    }

    /**
     * Runs task. The store answers at once, so the task runs here on the calling thread and the
     * future comes back done (timeoutMillis and onTimeout never come into play).
     */
    public Future<?> h(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    /** The purchase-update receivers; a() unregisters them. */
    public static final class Receivers {
        public final Receiver b;

        Receivers(PurchasesUpdatedListener listener) {
            b = new Receiver(listener);
        }

        public void a() {
            b.registered = false;
        }
    }

    /** Passes the store's purchase updates to a while registered. */
    public static final class Receiver {
        public final PurchasesUpdatedListener a;
        volatile boolean registered = true;

        Receiver(PurchasesUpdatedListener listener) {
            a = listener;
        }

        void onReceive(BillingResult result, List<Purchase> purchases) {
            if (registered && a != null) {
                a.onPurchasesUpdated(result, purchases);
            }
        }
    }
}
