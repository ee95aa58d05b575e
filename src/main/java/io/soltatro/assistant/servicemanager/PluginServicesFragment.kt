/*
 * Shows the plugin service tab. Adding opens a store search for plugins. Detail requests carry the
 * package name along with the id, the name and TYPE_PLUGIN. Settings go to the running plugin
 * instance when the hub has one, and removal is handed to the system app details page.
 */
package io.soltatro.assistant.servicemanager

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.assistant.servicemanager.base.BaseServicesFragment
import kotlin.reflect.KClass

class PluginServicesFragment : BaseServicesFragment<PluginServicesFragmentViewModel>() {

    override val viewModelClass: KClass<PluginServicesFragmentViewModel>
        get() = PluginServicesFragmentViewModel::class

    override fun getTitle() = App.context.getString(R.string.plugin_services)

    override fun addService() {
        // The search text is URL encoded, with %20 standing for a space.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=Soltatro%20Plugin")))
    }

    override fun showServiceDetail(meta: ServiceMeta?) {
        // Unlike the API and internal tabs, a null meta is ignored here instead of throwing.
        if (meta != null) {
            val intent = Intent(lifecycleActivity, ServiceDetailActivity::class.java)
            // The package name goes with the id so the detail screen can reach the plugin.
            intent.putExtra(ServiceDetailActivity.ARG_PACKAGE_NAME, meta.packageName)
            intent.putExtra(ServiceDetailActivity.ARG_SERVICE_ID, meta.serviceId)
            intent.putExtra(ServiceDetailActivity.ARG_SERVICE_NAME, meta.name)
            intent.putExtra(ServiceDetailActivity.ARG_SERVICE_TYPE, ServiceMeta.TYPE_PLUGIN)
            startActivity(intent)
        }
    }

    override fun showServiceSettings(meta: ServiceMeta?) {
        // A null meta throws here; a known id that has no live instance shows the disconnected
        // toast instead.
        val serviceInstance = Soltatro.serviceHub.getServiceInstance(meta!!.serviceId)
        if (serviceInstance != null)
            serviceInstance.showSettings(context)
        else
            Toast.makeText(context, R.string.service_disconnected, Toast.LENGTH_SHORT).show()
    }

    /**
     * Removal opens the system app details page for the plugin's package, with request code
     * REQ_UNINSTALL_SERVICE. The uninstall happens there.
     */
    override fun removeService(meta: ServiceMeta) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The data is a package: URI built from meta.packageName, which selects the app whose
        // details page opens.
        intent.data = Uri.fromParts("package", meta.packageName, null)
        startActivityForResult(intent, REQ_UNINSTALL_SERVICE)
    }
}
