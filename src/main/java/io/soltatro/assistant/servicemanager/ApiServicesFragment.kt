/*
 * Shows the API service tab and adds its own navigation to BaseServicesFragment. Adding opens
 * AddApiServiceActivity for a result, while a detail or settings request passes the service id on
 * to the matching screen.
 */
package io.soltatro.assistant.servicemanager

import android.content.Intent
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.serviceadd.AddApiServiceActivity
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.assistant.servicemanager.base.BaseServicesFragment
import io.soltatro.assistant.servicesettings.ApiServiceSettingsActivity
import kotlin.reflect.KClass

class ApiServicesFragment : BaseServicesFragment<ApiServicesFragmentViewModel>() {

    override val viewModelClass: KClass<ApiServicesFragmentViewModel>
        get() = ApiServicesFragmentViewModel::class

    /**
     * The tab title is read through App.context rather than the fragment's own context.
     */
    override fun getTitle() = App.context.getString(R.string.api_services)

    override fun addService() {
        // Opens the add screen with request code REQ_ADD_SERVICE.
        startActivityForResult(Intent(context, AddApiServiceActivity::class.java), REQ_ADD_SERVICE)
    }

    override fun showServiceDetail(meta: ServiceMeta?) {
        val intent = Intent(lifecycleActivity, ServiceDetailActivity::class.java)
        // A null meta throws at the !! before any screen opens.
        intent.putExtra(ServiceDetailActivity.ARG_SERVICE_ID, meta!!.serviceId)
        intent.putExtra(ServiceDetailActivity.ARG_SERVICE_NAME, meta.name)
        // The type is TYPE_API here, TYPE_PLUGIN in the plugin tab, and is not set for local services.
        intent.putExtra(ServiceDetailActivity.ARG_SERVICE_TYPE, ServiceMeta.TYPE_API)
        startActivity(intent)
    }

    override fun showServiceSettings(meta: ServiceMeta?) {
        val intent = Intent(lifecycleActivity, ApiServiceSettingsActivity::class.java)
        // The settings screen needs only the service id, unlike the detail screen, which also gets
        // the name and the type.
        intent.putExtra(ApiServiceSettingsActivity.ARG_SERVICE_ID, meta!!.serviceId)
        startActivity(intent)
    }
}
