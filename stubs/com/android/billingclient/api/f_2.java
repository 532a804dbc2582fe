// Stand-in for Play Billing's shrunk acknowledge-purchase parameters (f_2): a is the purchase token.
package com.android.billingclient.api;

public final class f_2 {
    public String a;
}
