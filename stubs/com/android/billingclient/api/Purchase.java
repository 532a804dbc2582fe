// Stand-in for Play Billing's Purchase: c is the purchase's JSON (productId, purchaseToken, purchaseState...).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
