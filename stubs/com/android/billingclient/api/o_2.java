// Stand-in for Play Billing's shrunk buy-intent request (o_2). There is no store screen: the store
// grants the buy intent and answers the flow itself through the client's purchase receiver -- as
// cancelled by the user, or as purchased only while a test has set c_2.answerPurchasedForTest.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import org.json.JSONException;
import org.json.JSONObject;

public final class o_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String productId;

    public o_2(c_2 client, int requestType, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() throws JSONException {
        return buy(client, productId);
    }

    static Bundle buy(c_2 client, String productId) throws JSONException {
        String packageName = client.e.getPackageName();
        BillingResult result;
        List<Purchase> purchases;
        if (c_2.answerPurchasedForTest) {
            result = b0_2.f;
            purchases = Collections.singletonList(new Purchase(new JSONObject()
                    .put("productId", productId)
                    .put("packageName", packageName)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseState", 0)
                    .toString()));
        } else {
            result = b0_2.a(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase.");
            purchases = null;
        }
        client.c.post(() -> client.d.b.onReceive(result, purchases));
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(packageName).putExtra("productId", productId);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
