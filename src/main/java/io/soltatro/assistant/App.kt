/*
 * Sets up app-wide state when the process starts. It stores the global contexts, one of them
 * switched to the speech recognition locale, then starts the analytics, core and billing helpers
 * and listens for newly installed packages so remote services get rebound. The companion contexts
 * are lateinit, so they can be read only after onCreate has run initContext.
 */
package io.soltatro.assistant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

import androidx.multidex.MultiDexApplication

import io.soltatro.assistant.billing.BillingHelper
import io.soltatro.assistant.core.AnalyticsHelper
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs

/**
 * Main android Application class
 */
class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Contexts are assigned before the helpers start, so App.context is already set when they
        // run.
        initContext()
        AnalyticsHelper.get().init(this)
        Soltatro.init(this)
        BillingHelper.init(this)
        registerPackageInstallReceiver()
    }

    fun initContext() {
        context = applicationContext
        // Copying the configuration leaves the app's own resources unchanged; only the derived
        // context uses the speech locale.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(SoltatroPrefs.get().speechRecognitionLocale)
        localizedContext = createConfigurationContext(configuration)
    }

    companion object {
        lateinit var context: Context
        lateinit var localizedContext: Context
    }

    private var packageInstallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every package-added broadcast triggers a full unbind and rebind of the remote
            // services.
            Soltatro.unbindRemoteServices(this@App)
            Soltatro.bindRemoteServices(this@App)
        }
    }

    private fun registerPackageInstallReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // Package broadcasts carry package: URIs, so without this data scheme the filter matches
        // none of them.
        filter.addDataScheme("package")
        registerReceiver(packageInstallReceiver, filter)
    }

    private fun unregisterPackageInstallReceiver() {
        unregisterReceiver(packageInstallReceiver)
    }
}
