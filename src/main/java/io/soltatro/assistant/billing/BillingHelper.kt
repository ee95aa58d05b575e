/*
 * Process-wide wrapper around the Play BillingClient, with itself as both purchase and connection
 * listener. init must run first, because every later client call is null-safe and otherwise does
 * nothing. refreshPurchases either scans owned in-app and subscription purchases, or starts a
 * connection whose OK setup calls it again. The shared premium flag is set from purchases found
 * there or reported by onPurchasesUpdated, and each matching purchase gets acknowledged. The
 * single registered listener hears about updates and successful buys.
 */
package io.soltatro.assistant.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.soltatro.assistant.core.util.Log

object BillingHelper : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Starts true and stays so until refreshPurchases runs against a ready client, which resets it
     * before scanning.
     */
    private var premium = true

    val isPremium
        get() = premium

    var client: BillingClient? = null
    var listener: BillingListener? = null

    fun init(context: Context) {
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    }

    fun refreshPurchases() {
        if (client?.isReady == true) {
            val resultProduct = client?.queryPurchases(BillingClient.SkuType.INAPP)
            val resultSubscription = client?.queryPurchases(BillingClient.SkuType.SUBS)
            // Cleared before both scans, so premium ends true only if some forever product or
            // month/year subscription is found in PURCHASED state. For example, a lone PENDING
            // subscription leaves it false.
            premium = false
            resultProduct?.purchasesList?.forEach {
                if (it.skus.contains(SoltatroSku.SKU_FOREVER) && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledgdePurchase(it)
                    premium = true
                }
            }
            resultSubscription?.purchasesList?.forEach {
                if ((it.skus.contains(SoltatroSku.SKU_MONTH) || it.skus.contains(SoltatroSku.SKU_YEAR)) && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledgdePurchase(it)
                    premium = true
                }
            }
            // Fired after both scans, whether or not premium changed.
            listener?.onPurchasesUpdated()
        } else {
            // When not ready, it connects instead. onBillingSetupFinished re-enters this method
            // only on an OK setup, so a failed setup leaves premium unchanged.
            client?.startConnection(this)
        }
    }

    fun acknowledgdePurchase(p: Purchase) {
        // Already-acknowledged purchases are skipped, so repeated refreshes don't resend them. The
        // response is only logged.
        if (!p.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(p.purchaseToken)
                .build()
            BillingHelper.client?.acknowledgePurchase(acknowledgePurchaseParams) {
                Log.d("Purchase acknowledged")
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshPurchases()
        }
    }

    /**
     * Receives results of flows started by initiatePurchaseFlow. Each purchased month, year or
     * forever item sets premium and fires onBuySuccess once per purchase. onPurchasesUpdated fires
     * even when the response code is not OK.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach {
                if ((it.skus.contains(SoltatroSku.SKU_MONTH) || it.skus.contains(SoltatroSku.SKU_YEAR) || it.skus.contains(SoltatroSku.SKU_FOREVER)) && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledgdePurchase(it)
                    premium = true
                    listener?.onBuySuccess()
                }
            }
        }
        listener?.onPurchasesUpdated()
    }

    /**
     * Queries details of the one-time forever product. The results arrive asynchronously on the
     * given listener.
     */
    fun getProducts(listener: SkuDetailsResponseListener) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(SoltatroSku.SKU_FOREVER)).setType(BillingClient.SkuType.INAPP).build()
        client?.querySkuDetailsAsync(params, listener)
    }

    /**
     * Queries details of the month and year subscriptions, delivered asynchronously like
     * getProducts.
     */
    fun getSubscriptions(listener: SkuDetailsResponseListener) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(SoltatroSku.SKU_MONTH, SoltatroSku.SKU_YEAR)).setType(BillingClient.SkuType.SUBS).build()
        client?.querySkuDetailsAsync(params, listener)
    }

    /**
     * sku comes from getProducts or getSubscriptions, and the outcome returns through
     * onPurchasesUpdated.
     */
    fun initiatePurchaseFlow(activity: Activity, sku: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(sku).build()
        client?.launchBillingFlow(activity, flowParams)
    }
}
