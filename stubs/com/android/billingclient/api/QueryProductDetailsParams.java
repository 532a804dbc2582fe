// Stand-in for Play Billing's QueryProductDetailsParams, filled field by field as the shrunk build does.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzaf;

public final class QueryProductDetailsParams {
    public final zzaf<Product> a;

    public QueryProductDetailsParams(Builder builder) {
        a = builder.a;
    }

    public static final class Builder {
        public zzaf<Product> a;
    }

    /** a is the product id, b the product type. */
    public static final class Product {
        public final String a;
        public final String b;

        public Product(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;
        }
    }
}
