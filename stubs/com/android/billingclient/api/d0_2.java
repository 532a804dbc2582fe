// Stand-in for Play Billing's shrunk billing logger (d0_2): writes the entries z_2 builds to the log.
package com.android.billingclient.api;

import android.util.Log;

public final class d0_2 {
    public void a(String failure) {
        Log.w("BillingLogger", failure);
    }

    public void b(String event) {
        Log.v("BillingLogger", event);
    }
}
