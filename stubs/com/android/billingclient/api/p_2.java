// Stand-in for Play Billing's shrunk buy-intent request without extra parameters (p_2): answered as o_2 answers.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;
import org.json.JSONException;

public final class p_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String productId;

    public p_2(c_2 client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() throws JSONException {
        return o_2.buy(client, productId);
    }
}
