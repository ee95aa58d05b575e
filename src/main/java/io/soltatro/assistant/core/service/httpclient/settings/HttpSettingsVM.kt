/*
 * Holds the observable list of HTTP requests that the settings screen binds to, and turns add and
 * click actions into EditEntityEvents for the activity to handle. The list is loaded on lifecycle
 * ON_CREATE and again whenever refresh is called.
 */
package io.soltatro.assistant.core.service.httpclient.settings

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.core.service.base.event.EditEntityEvent
import io.soltatro.assistant.core.service.httpclient.HttpClientRepo
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil

class HttpSettingsVM(app: Application) : BaseViewModel(app) {

    val items = ObservableArrayList<HttpRequestEntity>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()
    }

    fun addRequest() {
        publish(EditEntityEvent(null))
    }

    fun refresh() {
       RxUtil.applySchedulers(HttpClientRepo.getAllRequests())
               .subscribe({
                   // The list is cleared and refilled in place, so the bound list instance stays
                   // the same. On error the old items are kept and the failure is only logged.
                   items.clear()
                   items.addAll(it)
               }, {
                   Log.e(it)
               })
    }

    fun onItemClick(item: HttpRequestEntity) {
        publish(EditEntityEvent(item.id))
    }
}
