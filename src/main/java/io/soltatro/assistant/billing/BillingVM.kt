/*
 * View model for the purchase screen. On create it loads subscription, then product, details into
 * products. It relays buy requests and purchase success to the activity as events.
 */
package io.soltatro.assistant.billing

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.SkuDetails
import framework.viewmodel.BaseViewModel

class BillingVM(app: Application) : BaseViewModel(app), BillingListener {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val products: ObservableArrayList<SkuDetails> = ObservableArrayList()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The product query runs inside the subscription callback, so subscriptions enter the list
        // first.
        BillingHelper.getSubscriptions { _, list ->
            if (list != null)
                products.addAll(list)
            BillingHelper.getProducts { _, list ->
                if (list != null)
                    products.addAll(list)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Set on each resume, replacing any earlier listener of BillingHelper.
        BillingHelper.listener = this
    }

    fun buy(sku: SkuDetails) {
        publish(BuyEvent(sku))
    }

    override fun onBuySuccess() {
        publish(BuySuccessEvent())
    }

    override fun onPurchasesUpdated() {

    }
}
