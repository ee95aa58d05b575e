/*
 * Published by BillingVM.buy so the activity launches the purchase for sku.
 */
package io.soltatro.assistant.billing

import com.android.billingclient.api.SkuDetails
import framework.event.LiveEvent

class BuyEvent(var sku: SkuDetails) : LiveEvent()
