// Stand-in for Play Billing's shrunk builder of billing-log entries (z_2).
package com.android.billingclient.api;

public final class z_2 {
    private z_2() {}

    /** An entry for a failed operation: why, which operation, and the result. */
    public static String a(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " " + result;
    }

    /** An entry for an event. */
    public static String b(int event) {
        return "event=" + event;
    }
}
