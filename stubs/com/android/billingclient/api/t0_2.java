// Stand-in for Play Billing's shrunk product-details timeout task (t0_2): reports the timeout to the listener.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class t0_2 implements Runnable {
    private final c_2 client;
    private final ProductDetailsResponseListener listener;

    public t0_2(c_2 client, ProductDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f.a(z_2.a(24, 7, b0_2.h));
        listener.onProductDetailsResponse(b0_2.h, new ArrayList<>());
    }
}
