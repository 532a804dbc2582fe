// Stand-in for Play Billing's ProxyBillingActivity, the host of the purchase screen. There is no
// store screen here: the stand-in's store answers the flow through the PurchasesUpdatedListener
// (see o_2), so this host closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
