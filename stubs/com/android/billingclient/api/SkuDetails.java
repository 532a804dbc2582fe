// Stand-in for Play Billing's SkuDetails; its callers only hold it in an (always empty) list.
package com.android.billingclient.api;

public final class SkuDetails {
}
