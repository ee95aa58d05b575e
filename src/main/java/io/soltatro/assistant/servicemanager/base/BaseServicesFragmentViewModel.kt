/*
 * Holds the observable service list and the pending removal for a services screen. Subclasses fill
 * items through loadServices, which runs on ON_CREATE and again on every refresh after the list is
 * cleared. User actions publish events that the fragment turns into navigation or dialogs. A
 * removal stores the chosen service in serviceToRemove until the fragment reports the dialog
 * answer through confirmServiceRemove or cancelServiceRemove.
 */
package io.soltatro.assistant.servicemanager.base

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import framework.viewmodel.BaseViewModel

import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.assistant.event.AddServiceEvent
import io.soltatro.assistant.event.RemoveServiceEvent
import io.soltatro.assistant.event.ShowServiceDetailEvent
import io.soltatro.assistant.event.ShowServiceSettingsEvent

abstract class BaseServicesFragmentViewModel(application: Application?)
    : BaseViewModel(application!!) {

    @JvmField
    var items = ObservableArrayList<ServiceMeta?>()

    /**
     * Set only between removeService and the dialog answer; null means no removal is waiting.
     */
    private var serviceToRemove: ServiceMeta? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        loadServices()
    }

    protected abstract fun loadServices()

    open fun canAddService(): Boolean {
        return false
    }

    fun clearServices(){
        items.clear();
    }

    fun addService(){
        publish(AddServiceEvent())
    }

    fun onListLoaded(services: List<ServiceMeta>){
        items.addAll(services)
    }

    fun addService(meta: ServiceMeta?){
        items.add(meta)
    }

    fun addServices(metas: List<ServiceMeta>){
        items.addAll(metas)
    }

    fun showDetail(meta: ServiceMeta?){
        publish(ShowServiceDetailEvent(meta))
    }

    fun showSettings(meta: ServiceMeta?){
        publish(ShowServiceSettingsEvent(meta))
    }

    open fun removeService(meta: ServiceMeta): Boolean {
        // Stored before publishing, so the service is known when the confirmation result arrives
        // later.
        serviceToRemove = meta
        publish(RemoveServiceEvent(meta))
        return true
    }

    fun cancelServiceRemove() {
        serviceToRemove = null
    }

    fun confirmServiceRemove() {
        // The removal result is observed through RxUtil.applySchedulers; success reloads the list,
        // while a failure is only logged and the list stays as it was.
        serviceToRemove?.let {
            RxUtil.applySchedulers(Soltatro.serviceHub.removeService(it))
                    .subscribe(
                            {
                                refresh()
                            },
                            { t: Throwable? ->
                                Log.e(t)
                            }
                    )
        }
        // Cleared at once, before the removal finishes, because let has already captured the
        // service.
        serviceToRemove = null
    }

    abstract fun getEmptyListString(): String?

    fun refresh(){
        // Clearing first keeps a reload from appending a second copy of each entry.
        clearServices()
        loadServices()
    }

}
