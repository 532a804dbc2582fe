package com.zentafen.clubing.game.utils

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.b0_2
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.q0_2
import com.android.billingclient.api.t0_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import com.zentafen.clubing.game.activity.ClubApp
import android.widget.Toast

class PaymentManager {

    var billingClient: com.android.billingclient.api.c_2? = null
    var listener: PaymentCallback? = null

    public fun launchPurchase(
        activity: Activity,
        productId: String,
        callback: PaymentCallback?
    ) {
        try {
            listener = callback
            val billing = billingClient
            billing?.c(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.a == BillingClient.BillingResponseCode.OK) {
                        // Query the details of the requested in-app product
                        val productList = ArrayList<QueryProductDetailsParams.Product>()
                        val productBuilder = QueryProductDetailsParams.Product.Builder()
                        productBuilder.a = productId
                        productBuilder.b = BillingClient.ProductType.INAPP
                        if (productBuilder.a == null) {
                            throw IllegalArgumentException("Product id must be provided.")
                        }
                        productList.add(QueryProductDetailsParams.Product(productBuilder))
                        val paramsBuilder = QueryProductDetailsParams.Builder()
                        if (productList.isEmpty()) {
                            throw IllegalArgumentException("Product list cannot be empty.")
                        }
                        val productTypes = HashSet<String>()
                        for (product in productList) {
                            if ("play_pass_subs" != product.b) {
                                productTypes.add(product.b)
                            }
                        }
                        if (productTypes.size > 1) {
                            throw IllegalArgumentException("All products should be of the same product type.")
                        }
                        paramsBuilder.a = zzaf.zzj(productList)
                        val params = QueryProductDetailsParams(paramsBuilder)
                        val client = billingClient
                        if (client != null) {
                            val detailsHandler = BillingLauncher(productId, this@PaymentManager, activity, callback)
                            if (!client.b()) {
                                val logger: d0_2 = client.f
                                val result = b0_2.g
                                logger.a(z_2.a(2, 7, result))
                                detailsHandler.onProductDetailsResponse(result, ArrayList())
                            } else if (!client.p) {
                                zzb.e("BillingClient", "Querying product details is not supported.")
                                val logger: d0_2 = client.f
                                val result = b0_2.l
                                logger.a(z_2.a(20, 7, result))
                                detailsHandler.onProductDetailsResponse(result, ArrayList())
                            } else if (client.h(
                                    q0_2(client, params, detailsHandler),
                                    30000L,
                                    t0_2(client, detailsHandler),
                                    client.d()
                                ) == null
                            ) {
                                val result = client.f()
                                client.f.a(z_2.a(25, 7, result))
                                detailsHandler.onProductDetailsResponse(result, ArrayList())
                            }
                        }
                    } else {
                        val msg = "connect failed code: ${billingResult.a} ${billingResult.b}"
                        if (PrefsStore.instance.getBoolean("club_debug_switch")) {
                            Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show()
                        }
                        callback?.onFailure()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (PrefsStore.instance.getBoolean("club_debug_switch")) {
                        Toast.makeText(
                            ClubApp.instance, "onBillingServiceDisconnected",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface PaymentCallback {
        fun onSuccess()
        fun onFailure()
    }

    init {
        val context: ClubApp? = ClubApp.instance
        if (context != null) {
            try {
                val listener = PurchaseListener(this)
                billingClient = com.android.billingclient.api.c_2(context, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val instance = PaymentManager()
    }
}
