/*
 * Shows the internal service tab, which offers no adding. Detail requests open
 * ServiceDetailActivity with the id and name but no service type, and settings are passed to the
 * live service instance that the hub returns for the meta.
 */
package io.soltatro.assistant.servicemanager

import android.content.Intent
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.assistant.servicemanager.base.BaseServicesFragment
import kotlin.reflect.KClass

class LocalServicesFragment : BaseServicesFragment<LocalServicesFragmentViewModel>() {

    override val viewModelClass: KClass<LocalServicesFragmentViewModel>
        get() = LocalServicesFragmentViewModel::class

    override fun getTitle() = App.context.getString(R.string.internal_services)

    override fun showServiceDetail(meta: ServiceMeta?) {
        val intent = Intent(lifecycleActivity, ServiceDetailActivity::class.java)
        // A null meta throws at the !!.
        intent.putExtra(ServiceDetailActivity.ARG_SERVICE_ID, meta!!.serviceId)
        intent.putExtra(ServiceDetailActivity.ARG_SERVICE_NAME, meta.name)
        startActivity(intent)
    }

    override fun showServiceSettings(meta: ServiceMeta?) {
        // If the hub returns no instance, nothing happens.
        Soltatro.serviceHub.getServiceInstance(meta)?.showSettings(context)
    }

    override fun addService() {
        //noop
    }
}
