/*
 * Loads internal services from the service hub, with no empty-list text, and refuses removal.
 */
package io.soltatro.assistant.servicemanager

import android.app.Application
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel
import io.reactivex.Observable

class LocalServicesFragmentViewModel(application: Application) : BaseServicesFragmentViewModel(application) {

    override fun getEmptyListString() = null

    override fun loadServices() {
        // Wrapping the hub call in map on Observable.just makes it run only when the chain is
        // subscribed, under the schedulers that RxUtil.applySchedulers sets, not directly inside
        // loadServices.
        RxUtil.applySchedulers(Observable.just(true)
            .map { Soltatro.serviceHub.getInternalServices() })
            .subscribe (this@LocalServicesFragmentViewModel::onListLoaded)
    }

    override fun removeService(meta: ServiceMeta) = false
}
