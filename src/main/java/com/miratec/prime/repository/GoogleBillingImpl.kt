/*
 * Wraps a Play BillingClient for subscription products. init opens the connection that the queries
 * and the purchase flow run on. pay launches a purchase, and its outcome arrives asynchronously in
 * purchasesUpdatedListener. That listener forwards the response code to the callback stored by pay
 * and acknowledges completed purchases. queryPurchases also acknowledges through handlePurchase,
 * and queryPurchasesHistory refreshes the filtered history exposed as purchaseList.
 */
package com.miratec.prime.repository

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.belvatix.android.tool.ToolException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleBillingImpl(private val context: Context) {
    private val TAG = "GoogleBillingImpl"
    /**
     * Set by pay and never cleared, so every later purchase update also reaches the most recent
     * pay caller.
     */
    private var listener: ((Int) -> Unit)? = null
    private val mutablePurchaseList = mutableListOf<PurchaseHistoryRecord>()
    /**
     * Returns the backing list itself as a read-only view, so it changes whenever
     * queryPurchasesHistory refills it.
     */
    val purchaseList: List<PurchaseHistoryRecord>
        get() = mutablePurchaseList

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        listener?.invoke(billingResult.responseCode)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            list.forEach {
                handlePurchase(it)
            }
        }
    }

    private var billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()

    fun init() {
        startConnect()
    }

    private fun startConnect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                } else {
                    // A failed setup is only reported here. There is no retry, so later calls run
                    // on an unconnected client.
                    ToolException.printStackTrace(
                        "GoogleBillingConnectFailed",
                        null,
                        java.lang.IllegalStateException("onBillingSetupFinished responseCode:${billingResult.responseCode} debugMessage:${billingResult.debugMessage}"),
                        false
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }

        })
    }

    private var isServiceConnected = false
    suspend fun getSkuDetailByProduct(productId: String): SkuDetails? {
        val list = listOf<String>(productId)
        // Returns null both when the query fails and when it returns no details. Otherwise it
        // returns the first entry.
        return getSkuDetailByProduct(list)?.takeIf { it.isNotEmpty() }?.get(0)
    }

    suspend fun getSkuDetailByProduct(list: List<String>): List<SkuDetails>? {
        val params = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.SUBS)
        return withContext(Dispatchers.IO) {
            val result = billingClient.querySkuDetails(params.build())
            // A non-OK response gives null. An OK response passes on skuDetailsList, which may
            // itself be null.
            result.takeIf { it.billingResult.responseCode == BillingClient.BillingResponseCode.OK }?.skuDetailsList
        }

    }

    fun pay(activity: Activity, skuDetails: SkuDetails, listener: (Int) -> Unit) {
        // Replaces any earlier callback. The purchase result comes later through
        // purchasesUpdatedListener, not from this call.
        this.listener = listener
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, flowParams)
    }

    suspend fun queryPurchases(): List<Purchase>? {
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        val list = result.purchasesList
        // Only PURCHASED entries are acknowledged. The returned list is unfiltered and can include
        // pending purchases.
        list?.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                handlePurchase(it)
            }
        }
        return list
    }

    suspend fun queryPurchasesHistory(): List<PurchaseHistoryRecord>? {
        val result = billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)
        // Cleared first so repeated calls do not accumulate duplicates. It is cleared even if the
        // query returns no records.
        mutablePurchaseList.clear()
        // Keep only records that contain a face yoga product
        result.purchaseHistoryRecordList?.forEach { it ->
            for (sku in it.skus) {
                if (sku.contains("faceyoga")) {
                    mutablePurchaseList.add(it)
                    // Stops after the first matching sku, so a record with several matching skus
                    // is added once.
                    break
                }
            }
        }
        // Returns the full history, while purchaseList keeps only the matching records.
        return result.purchaseHistoryRecordList
    }


    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledging only unacknowledged PURCHASED items avoids repeat requests for the
            // same token.
            if (!purchase.isAcknowledged) {
                // Acknowledge the purchase
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                ) { }
            }
        }
    }
}
