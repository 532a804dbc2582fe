// Stand-in for Play Billing's ProductDetailsResponseListener, which the product-details query (q0_2) answers.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
