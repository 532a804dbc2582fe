// Stand-in for Play Billing's ProductDetails: c product id, d product type, f SKU details token,
// g serialized doc id, b() package name, a() the one-time offer.
package com.android.billingclient.api;

import java.util.UUID;

public final class ProductDetails {
    public final String c;
    public final String d;
    public final String f = "";
    public final String g = null;
    private final String packageName;
    private final OneTimePurchaseOfferDetails offer = new OneTimePurchaseOfferDetails(UUID.randomUUID().toString());

    public ProductDetails(String productId, String productType, String packageName) {
        c = productId;
        d = productType;
        this.packageName = packageName;
    }

    public OneTimePurchaseOfferDetails a() {
        return offer;
    }

    public String b() {
        return packageName;
    }

    /** a is the offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        OneTimePurchaseOfferDetails(String offerToken) {
            a = offerToken;
        }
    }
}
