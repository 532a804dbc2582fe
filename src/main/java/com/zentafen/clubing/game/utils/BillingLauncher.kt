/*
 * Starts a Google Play purchase for one product once a product-details query returns. It finds the
 * ProductDetails whose c equals productId and wraps it in a single ProductDetailsParams. It then
 * builds and checks BillingFlowParams, checks the connection and feature flags on
 * client.billingClient, and fills a request Bundle. The request is sent as a Future with a 5000 ms
 * wait, and ProxyBillingActivity is started with the returned BUY_INTENT. Each failed check
 * records a numeric code through billingClient.f.a, passes the result to billingClient.e and
 * returns. An empty list calls callback.onFailure, and debug toasts appear only while the
 * club_debug_switch preference is true.
 */
package com.zentafen.clubing.game.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b0_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import com.zentafen.clubing.game.activity.ClubApp
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * productId picks which returned product is bought, activity is both the launch context and the
 * source of the PROXY_PACKAGE extra, and callback is used only when the reply holds no products at
 * all.
 */
class BillingLauncher(
    val productId: String,
    val client: PaymentManager,
    val activity: Activity,
    val callback: PaymentManager.PaymentCallback?
) : ProductDetailsResponseListener {

    /**
     * Only the first entry whose c equals productId is launched, and the method returns right
     * after that attempt whether or not it reached the purchase screen.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>) {
        if (productDetails.isNotEmpty()) {
            val productDetailsText = "connect success list size: ${productDetails.size}"
            // PrefsStore.getBoolean defaults to false, so these toasts show only after
            // club_debug_switch has been stored as true.
            if (PrefsStore.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, productDetailsText, Toast.LENGTH_SHORT).show()
            }

            for (productDetail in productDetails) {
                if (productId == productDetail.c) {
                    if (PrefsStore.instance.getBoolean("club_debug_switch")) {
                        Toast.makeText(ClubApp.instance, "launch billing", Toast.LENGTH_SHORT).show()
                    }

                    // Exactly one ProductDetailsParams is added to this fresh list, so the
                    // validation below always works on a single-entry list.
                    val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()
                    val billingFlowParamsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
                    billingFlowParamsBuilder.a = productDetail

                    // When productDetail.a() returns null, the builder's b is not assigned here,
                    // and the zzx.c call on b receives it together with the offerToken-required
                    // message.
                    productDetail.a()?.let {
                        billingFlowParamsBuilder.b = it.a
                    }

                    zzx.c(billingFlowParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
                    zzx.c(billingFlowParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.")
                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams(billingFlowParamsBuilder))

                    // Validate the product params before building the flow params
                    val paramsList = ArrayList(productDetailsParamsList)
                    val hasProducts = !paramsList.isEmpty()
                    if (!hasProducts) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    // firstParams gives the reference d value and package name b() that the other
                    // entries are compared with; entries whose d is play_pass_subs are exempt from
                    // both comparisons, and with one entry only index 0 is visited.
                    val firstParams = paramsList[0]
                    for (index in 0 until paramsList.size) {
                        val productParams: BillingFlowParams.ProductDetailsParams? = paramsList[index]
                        if (productParams == null) {
                            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        }
                        if (index != 0 && productParams.a.d != firstParams.a.d && productParams.a.d != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                    val packageName = firstParams.a.b()
                    for (productParams in paramsList) {
                        if (firstParams.a.d != "play_pass_subs" && productParams.a.d != "play_pass_subs" && packageName != productParams.a.b()) {
                            throw IllegalArgumentException("All products must have the same package name.")
                        }
                    }

                    // Only the a flag depends on the product: it is true when the first product's
                    // b() is non-empty. Every other field is fixed here to null, zero, false or an
                    // empty list.
                    val params = BillingFlowParams().apply {
                        a = hasProducts && !paramsList[0].a.b().isEmpty()
                        b = null // no obfuscated account id
                        c = null // no obfuscated profile id

                        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                        val hasExternalTransactionId = !TextUtils.isEmpty(null)
                        if (hasOldPurchase && hasExternalTransactionId) {
                            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                        }

                        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams()
                        subscriptionUpdateParams.a = null
                        subscriptionUpdateParams.c = 0
                        subscriptionUpdateParams.d = 0
                        subscriptionUpdateParams.b = null
                        d = subscriptionUpdateParams
                        f = ArrayList()
                        g = false // Set true if the offer should be marked as personalized by the developer
                        // e holds the validated params list; it is read back later as
                        // productParamsList and drives the launch.
                        e = zzaf.zzj(paramsList)
                    }

                    // With no billingClient, nothing is launched, nothing is recorded and callback
                    // is not called.
                    val billingClient = client.billingClient
                    if (billingClient != null) {
                        // Only launch while the billing service is connected
                        if (billingClient.d != null && billingClient.d.b.a != null) {
                            // A false b() stops here with code 2 and b0_2.g. Each rejection below
                            // follows the same pattern: record a code through billingClient.f.a,
                            // pass the result to billingClient.e, then return before any activity
                            // starts.
                            if (!billingClient.b()) {
                                val logger = billingClient.f
                                val result = b0_2.g
                                logger.a(z_2.a(2, 2, result))
                                billingClient.e(result)
                                return
                            }
                            // params.f was set to an empty list above, so skuDetailsList is empty,
                            // skuDetails is null and the launch is driven by firstProductParams.
                            val skuDetailsList = ArrayList<SkuDetails>()
                            skuDetailsList.addAll(params.f)
                            val productParamsList = params.e
                            val skuIterator = skuDetailsList.iterator()
                            val skuDetails: SkuDetails? = if (skuIterator.hasNext()) skuIterator.next() else null
                            val productIterator = productParamsList.iterator()
                            val firstProductParams: BillingFlowParams.ProductDetailsParams? =
                                if (productIterator.hasNext()) productIterator.next() as BillingFlowParams.ProductDetailsParams else null
                            if (skuDetails != null) {
                                throw NullPointerException()
                            }
                            // firstProductParams is non-null because params.e holds the one
                            // validated entry; its c and d become launchProductId and
                            // launchProductType for the request.
                            val launchDetails = firstProductParams!!.a
                            val launchProductId = launchDetails.c
                            val launchProductType = launchDetails.d
                            // Products whose d is subs need billingClient.i; otherwise the launch
                            // stops with code 9 and b0_2.i.
                            if (launchProductType == "subs" && !billingClient.i) {
                                zzb.e("BillingClient", "Current client doesn't support subscriptions.")
                                val logger = billingClient.f
                                val result = b0_2.i
                                logger.a(z_2.a(9, 2, result))
                                billingClient.e(result)
                                return
                            }
                            val updateParams = params.d
                            // With the fixed values set above, only params.a can make this true.
                            // For example, a product with a non-empty b() gives hasExtraParams =
                            // true, so billingClient.k must be true or the launch stops with code
                            // 18.
                            val hasExtraParams = !(params.b == null && params.c == null && updateParams.b == null &&
                                    updateParams.c == 0 && updateParams.d == 0 && !params.a && !params.g)
                            if (hasExtraParams && !billingClient.k) {
                                zzb.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                                val logger = billingClient.f
                                val result = b0_2.d
                                logger.a(z_2.a(18, 2, result))
                                billingClient.e(result)
                                return
                            }
                            // skuDetailsList is empty here, so this check passes; code 19 applies
                            // only when there is more than one SkuDetails.
                            if (skuDetailsList.size > 1 && !billingClient.o) {
                                zzb.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                val logger = billingClient.f
                                val result = b0_2.j
                                logger.a(z_2.a(19, 2, result))
                                billingClient.e(result)
                                return
                            }
                            // productParamsList has one entry here, so billingClient.p must be
                            // true or the launch stops with code 20.
                            if (!productParamsList.isEmpty() && !billingClient.p) {
                                zzb.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                val logger = billingClient.f
                                val result = b0_2.l
                                logger.a(z_2.a(20, 2, result))
                                billingClient.e(result)
                                return
                            }

                            // failureCode replaces code 23 when the response Bundle is null: 78 on
                            // the Bundle request path, 80 on the p_2 path.
                            val failureCode: Int
                            val future: Future<*>?
                            if (billingClient.k) {
                                val pendingPurchasesEnabled = billingClient.l
                                val alternativeBillingEnabled = billingClient.r
                                val libraryVersion = billingClient.b
                                // Extras for the buy intent request
                                val bundle = Bundle()
                                bundle.putString("playBillingLibraryVersion", libraryVersion)
                                val subscriptionParams = params.d
                                val replacementMode = subscriptionParams.d
                                // A non-zero d takes priority over c for prorationMode; both were
                                // set to zero above, so neither value is added here.
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode)
                                } else {
                                    val prorationMode = subscriptionParams.c
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode)
                                    }
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    bundle.putString("accountId", params.b)
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    bundle.putString("obfuscatedProfileId", params.c)
                                }
                                if (params.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                                }
                                if (!TextUtils.isEmpty(params.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", params.d.a)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(params.d.b)) {
                                    bundle.putString("originalExternalTransactionId", params.d.b)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null)
                                }
                                if (pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true)
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true)
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    val skuDetailsTokens = ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    val tokenIterator = skuDetailsList.iterator()
                                    if (tokenIterator.hasNext()) {
                                        Objects.requireNonNull(tokenIterator.next())
                                        throw NullPointerException()
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (skuDetailsList.size > 1) {
                                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                        if (1 < skuDetailsList.size) {
                                            Objects.requireNonNull(skuDetailsList[1])
                                            throw NullPointerException()
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                } else {
                                    // productParamsList has at least one entry here, so the size -
                                    // 1 capacities are never negative; only entries after the
                                    // first become additionalSkus and additionalSkuTypes.
                                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerIdTokens = ArrayList<String>()
                                    val serializedDocIds = ArrayList<String>()
                                    // Each entry adds its offer token b unconditionally and adds
                                    // its f and g strings only when they are non-empty, so
                                    // SKU_OFFER_ID_TOKEN_LIST gets one token per product.
                                    for (index in 0 until productParamsList.size) {
                                        val productParams = productParamsList[index] as BillingFlowParams.ProductDetailsParams
                                        val details = productParams.a
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f)
                                        }
                                        offerIdTokens.add(productParams.b)
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g)
                                        }
                                        if (index > 0) {
                                            additionalSkus.add((productParamsList[index] as BillingFlowParams.ProductDetailsParams).a.c)
                                            additionalSkuTypes.add((productParamsList[index] as BillingFlowParams.ProductDetailsParams).a.d)
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                }
                                // The ProductDetails branch above always sets
                                // SKU_OFFER_ID_TOKEN_LIST, so on that path billingClient.m must be
                                // true or the launch stops with code 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                    val logger = billingClient.f
                                    val result = b0_2.k
                                    logger.a(z_2.a(21, 2, result))
                                    billingClient.e(result)
                                    return
                                }
                                if (skuDetails != null) {
                                    throw NullPointerException()
                                }
                                val hasSkuPackageName: Boolean
                                // hasSkuPackageName records whether the first product's b() was
                                // written as skuPackageName; it feeds the request type choice
                                // below.
                                if (!TextUtils.isEmpty(firstProductParams.a.b())) {
                                    bundle.putString("skuPackageName", firstProductParams.a.b())
                                    hasSkuPackageName = true
                                } else {
                                    hasSkuPackageName = false
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null)
                                }
                                // If the launching activity's intent has a non-empty PROXY_PACKAGE
                                // extra, its name and installed versionName are added. A package
                                // the PackageManager cannot find is recorded as the text package
                                // not found instead of failing.
                                val activityIntent = activity.intent
                                if (activityIntent == null) {
                                    zzb.e("BillingClient", "Activity's intent is null.")
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                    bundle.putString("proxyPackage", proxyPackage)
                                    try {
                                        bundle.putString(
                                            "proxyPackageVersion",
                                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        bundle.putString("proxyPackageVersion", "package not found")
                                    }
                                }
                                // The first matching condition wins. With billingClient.p true and
                                // one product, requestType is 17; with p false, n true and a
                                // skuPackageName, it is 15; otherwise it is 9 when l is true, else
                                // 6.
                                val requestType = if (billingClient.p && !productParamsList.isEmpty()) 17
                                else if (billingClient.n && hasSkuPackageName) 15
                                else if (billingClient.l) 9
                                else 6
                                failureCode = 78
                                // billingClient.h receives the request, 5000L, null and
                                // billingClient.c, and may return null, which the next block
                                // records as code 25.
                                future = billingClient.h(
                                    o_2(billingClient, requestType, launchProductId, launchProductType, params, bundle),
                                    5000L, null, billingClient.c
                                )
                            } else {
                                failureCode = 80
                                future = billingClient.h(
                                    p_2(billingClient, launchProductId, launchProductType),
                                    5000L, null, billingClient.c
                                )
                            }
                            // The TimeoutException and CancellationException clauses come before
                            // catch Exception because Kotlin uses the first matching clause; in
                            // the other order, both would be recorded as code 5 instead of 4.
                            try {
                                if (future == null) {
                                    val logger = billingClient.f
                                    val result = b0_2.g
                                    logger.a(z_2.a(25, 2, result))
                                    billingClient.e(result)
                                    return
                                }
                                // get waits at most 5000 ms for the Bundle; a timeout or
                                // cancellation is recorded as code 4 with b0_2.h, and any other
                                // exception as code 5 with b0_2.g.
                                val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                val responseCode = zzb.a(response, "BillingClient")
                                val debugMessage = zzb.c(response, "BillingClient")
                                // Example: a returned Bundle with a non-zero code is recorded as
                                // 23, while a null Bundle is recorded as 78 or 80 depending on
                                // which branch built the request.
                                if (responseCode != 0) {
                                    zzb.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                    val result = b0_2.a(responseCode, debugMessage)
                                    billingClient.f.a(z_2.a(if (response != null) 23 else failureCode, 2, result))
                                    billingClient.e(result)
                                    return
                                }
                                // The null-response path returns above, so response!! holds here;
                                // the BUY_INTENT PendingIntent is forwarded as an extra to
                                // ProxyBillingActivity, which this activity starts.
                                val intent = Intent(activity, ProxyBillingActivity::class.java)
                                intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                activity.startActivity(intent)
                            } catch (e: TimeoutException) {
                                zzb.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                val logger = billingClient.f
                                val result = b0_2.h
                                logger.a(z_2.a(4, 2, result))
                                billingClient.e(result)
                                return
                            } catch (e: CancellationException) {
                                zzb.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                val logger = billingClient.f
                                val result = b0_2.h
                                logger.a(z_2.a(4, 2, result))
                                billingClient.e(result)
                                return
                            } catch (e: Exception) {
                                zzb.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                val logger = billingClient.f
                                val result = b0_2.g
                                logger.a(z_2.a(5, 2, result))
                                billingClient.e(result)
                                return
                            }
                            val launchResult = b0_2.f
                            return
                        }
                        // Reached when the connection check fails: code 12 with b0_2.n is recorded
                        // through billingClient.f.a, and neither billingClient.e nor callback is
                        // called.
                        billingClient.f.a(z_2.a(12, 2, b0_2.n))
                    }
                    return
                }
            }
            // A non-empty list with no entry whose c equals productId ends here without calling
            // callback or showing a toast.
            return
        }

        // No products were returned
        callback?.onFailure()
        // callback is nullable, so without one, the empty reply leaves only this optional debug
        // toast.
        if (PrefsStore.instance.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "No found product", Toast.LENGTH_SHORT).show()
        }
    }
}
