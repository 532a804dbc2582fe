// Stand-in for Play Billing's shrunk product-details query task (q0_2): the store answers with the
// details of each product asked for, on the client's main-thread handler.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class q0_2 implements Callable<Object> {
    private final c_2 client;
    private final QueryProductDetailsParams params;
    private final ProductDetailsResponseListener listener;

    public q0_2(c_2 client, QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.a) {
            details.add(new ProductDetails(product.a, product.b, client.e.getPackageName()));
        }
        client.c.post(() -> listener.onProductDetailsResponse(b0_2.f, details));
        return null;
    }
}
