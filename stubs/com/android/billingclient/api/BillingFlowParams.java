// Stand-in for Play Billing's BillingFlowParams, filled field by field as the shrunk build does.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzaf;
import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public zzaf<ProductDetailsParams> e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** a is the product, b its offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    /** a old purchase token, b original external transaction id, c proration mode, d replacement mode. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
