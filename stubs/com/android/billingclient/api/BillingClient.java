// Stand-in for Play Billing's BillingClient: the response codes and product types its callers name.
package com.android.billingclient.api;

public abstract class BillingClient {

    /**
     * Play Billing also has codes such as ITEM_ALREADY_OWNED (7), missing here.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {}
    }
}
