// Stand-in for Play Billing's shrunk table of billing results (b0_2), named by what its callers meet.
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class b0_2 {
    /** The client cannot send extra parameters with the buy intent. */
    public static final BillingResult d = a(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult f = a(BillingResponseCode.OK, "");
    public static final BillingResult g = a(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult h = a(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult i = a(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult j = a(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult k = a(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer id token.");
    public static final BillingResult l = a(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult n = a(BillingResponseCode.DEVELOPER_ERROR, "No valid listener for purchases updates.");

    private b0_2() {}

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
