/*
 * Turns a typed address into a connected API service and registers it. onConnectClick normalizes
 * the address, builds a SoltatroApiService, keeps it in service and fetches its metadata;
 * onServiceAddClick then hands that kept service to the service hub. Results reach the screen only
 * through the LiveData fields: meta on success, error text on failure, isLoading while connecting,
 * and done after adding.
 */
package io.soltatro.assistant.serviceadd

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import framework.livedata.SafeMutableLiveData
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.service.base.SoltatroApiService
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.assistant.event.IntentUiEvent

class AddApiServiceActivityViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var url = MutableLiveData<String>()
    val meta = MutableLiveData<ServiceMeta>()
    val error = MutableLiveData<String>()
    val isLoading = SafeMutableLiveData(false)
    val done = MutableLiveData<Boolean>()

    /**
     * Shared between the two click handlers; it is null until onConnectClick has built one.
     */
    private var service: SoltatroApiService? = null

    fun onConnectClick() {
        var serviceUrl = url.value
        error.value = null
        // With no address entered, the call only clears the previous error.
        if (serviceUrl == null) return
        if (!serviceUrl.startsWith("http://") && !serviceUrl.startsWith("https://"))
            serviceUrl = "http://$serviceUrl"
        if (!serviceUrl.endsWith("/"))
            serviceUrl = "$serviceUrl/"
        isLoading.value = true
        val service: SoltatroApiService
        try {
            // The field is set before the metadata arrives, so a later add still uses this service
            // even if refreshMeta fails.
            service = SoltatroApiService(serviceUrl).also { this.service = it }
        } catch (e: Throwable) {
            error.value = getApplication<Application>().getString(R.string.service_disconnected)
            isLoading.value = false
            return
        }
        RxUtil.applySchedulers(service.refreshMeta())
            .subscribe({ meta ->
                Log.i("API Service Connected: $serviceUrl")
                this.meta.value = meta
                isLoading.value = false
            }, { throwable ->
                error.value = getApplication<Application>().getString(R.string.service_disconnected)
                Log.e(throwable)
                isLoading.value = false
            })
    }

    fun onServiceAddClick() {
        // Nothing happens until a connect attempt has built a service; done is set only on
        // success, and a failure shows the error.
        service?.let {
            RxUtil.applySchedulers(Soltatro.serviceHub.addNewApiService(it))
                .subscribe({done.value = true}, { throwable ->
                    error.value = getApplication<Application>().getString(R.string.service_disconnected)
                    Log.e(throwable)
                })
        }
    }

    fun openApiary() {
        publish(IntentUiEvent(Uri.parse("https://api-docs.example/")))
    }
}
