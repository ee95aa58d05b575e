/*
 * Callbacks that BillingHelper sends to its one registered listener.
 */
package io.soltatro.assistant.billing

interface BillingListener {

    fun onBuySuccess()

    fun onPurchasesUpdated()
}
