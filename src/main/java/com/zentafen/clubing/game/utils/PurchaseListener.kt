/*
 * Receives purchase updates for the client that PaymentManager builds. For each purchase it hands
 * the purchase token to the client, then either tears down the client's connection and reports
 * success, or reports failure through the manager's listener. A non-OK response or a null list
 * gives a single onFailure instead. Status toasts appear only when the club_debug_switch
 * preference is true.
 */
package com.zentafen.clubing.game.utils

import android.text.TextUtils
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.u_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.zzb
import com.zentafen.clubing.game.activity.ClubApp
import java.util.concurrent.ExecutorService

/**
 * The manager is read at callback time, so the callback from the most recent launchPurchase is the
 * one notified.
 */
class PurchaseListener(val manager: PaymentManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val code = billingResult.a
        // Each purchase in the list triggers its own callback, so one update can produce several
        // onSuccess or onFailure calls.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            val msg = "pay result success purchases size: ${purchases.size}"
            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show()
            }
            for (purchase in purchases) {
                try {
                    // Reads the token key first and falls back to purchaseToken when it is
                    // missing.
                    val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    // The token is wrapped in an f_2 and passed to client.a; any failure is
                    // printed, and the loop still continues to the state check.
                    val params = com.android.billingclient.api.f_2()
                    params.a = token
                    val client = manager.billingClient
                    if (client != null) {
                        client.a(params)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                TextUtils.isEmpty(purchase.c.optString("orderId"))
                // A stored state of 4 marks a pending purchase
                val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
                if (purchaseState == 1) {
                    // Close the billing connection once the purchase went through
                    val client = manager.billingClient
                    if (client != null) {
                        client.f.b(z_2.b(12))
                        try {
                            // Each part of the connection is null-checked before use, so teardown
                            // proceeds with whatever parts exist.
                            if (client.d != null) {
                                client.d.a()
                            }
                            if (client.h != null) {
                                val connection: u_2 = client.h
                                // u and t are changed together while holding the lock on
                                // connection.n.
                                synchronized(connection.n) {
                                    connection.u = null
                                    connection.t = true
                                }
                            }
                            // Unbinds only when both h and g are set; g is cleared afterwards
                            // either way.
                            if (client.h != null && client.g != null) {
                                zzb.d("BillingClient", "Unbinding from service.")
                                client.e.unbindService(client.h)
                                client.h = null
                            }
                            client.g = null
                            // shutdownNow interrupts running tasks and drops queued ones; clearing
                            // s stops the shut-down executor from being reached through the
                            // client.
                            val executor: ExecutorService? = client.s
                            if (executor != null) {
                                executor.shutdownNow()
                                client.s = null
                            }
                        } catch (e: Exception) {
                            // An exception here is logged only, so success is still reported
                            // below.
                            zzb.f("BillingClient", "There was an exception while ending connection!", e)
                        } finally {
                            // Assigned in finally, so it is set even when a teardown step threw.
                            client.a = 3
                        }
                    }
                    // Called for each purchase that reaches this branch, after the teardown
                    // attempt.
                    manager.listener?.onSuccess()
                } else {
                    // The toast shows the mapped value, which is always 2 here, not the stored
                    // state.
                    manager.listener?.onFailure()
                    val notConsumedMessage = "purchaseState: $purchaseState"
                    if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {
                        Toast.makeText(ClubApp.instance, notConsumedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            // Handles a non-OK code and an OK code with a null purchase list alike.
            manager.listener?.onFailure()
            val errorMessage = "pay result errCode: $code msg: ${billingResult.b}"
            if (PrefsStore.Holder.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
