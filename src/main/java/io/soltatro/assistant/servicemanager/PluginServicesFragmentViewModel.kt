/*
 * Fills the plugin tab straight from the hub's plugin list through addServices, with no scheduler
 * switch, so getPlugins runs on the calling thread; it also supplies the empty-list text.
 */
package io.soltatro.assistant.servicemanager

import android.app.Application
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel

class PluginServicesFragmentViewModel(application: Application) : BaseServicesFragmentViewModel(application) {

    override fun getEmptyListString() = getApplication<Application>().getString(R.string.plugin_services_empty)

    override fun loadServices() {
        addServices(Soltatro.serviceHub.getPlugins())
    }

    /**
     * Enables finding more plugins in the store.
     */
    override fun canAddService(): Boolean = true
}
