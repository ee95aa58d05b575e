/*
 * Drives the plugins onboarding page from checks of which packages are installed. Install and
 * uninstall events from its view model open the store listing for the czechpack package or the
 * system settings page for cz.soltatro.csplugins. Each time the page resumes, for example when the
 * user comes back from either screen, button visibility and the Next button are recomputed from
 * what is installed at that moment.
 */
package io.soltatro.assistant.onboarding.csplugins

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import io.soltatro.assistant.R
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.assistant.databinding.FragmentOnboardingPluginsBinding
import io.soltatro.assistant.event.InstallEvent
import io.soltatro.assistant.event.UninstallEvent
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment
import kotlin.reflect.KClass

/**
 * Onboarding page that asks for czechpack to be installed and for the cz.soltatro.csplugins package
 * to be removed first.
 */
class OnboardingPluginsFragment: BaseOnboardingFragment<FragmentOnboardingPluginsBinding, OnboardingPluginsVM>() {

    override val viewModelClass: KClass<OnboardingPluginsVM> = OnboardingPluginsVM::class
    override fun getLayoutId() = R.layout.fragment_onboarding_plugins

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribe(InstallEvent::class) {
            installPlugins()
        }

        subscribe(UninstallEvent::class) {
            uninstallPlugins()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.buttonUninstall.visibility = if(DeviceUtils.isAppInstalled("cz.soltatro.csplugins")) View.VISIBLE else View.GONE
        binding.textVersionNotice.visibility = if(DeviceUtils.isAppInstalled("cz.soltatro.csplugins")) View.VISIBLE else View.GONE

        // Install shows only when neither package is present, so while the old package remains the
        // user is led to remove it first.
        binding.buttonInstall.visibility = if(!DeviceUtils.isAppInstalled("cz.soltatro.csplugins")
                && !DeviceUtils.isAppInstalled("io.soltatro.plugin.czechpack")) View.VISIBLE else View.GONE

        // Next unlocks only when the old package is gone and czechpack is present. If both are
        // installed, Next stays disabled and Uninstall is shown.
        binding.buttonNext.isEnabled = !DeviceUtils.isAppInstalled("cz.soltatro.csplugins") &&
                DeviceUtils.isAppInstalled("io.soltatro.plugin.czechpack")
    }

    fun uninstallPlugins() {
        val uninstallIntent = Intent().apply {
            // This opens the app's details page in settings, where the user removes it. The intent
            // itself uninstalls nothing.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data =  Uri.fromParts("package", "cz.soltatro.csplugins", null)
        }
        startActivity(uninstallIntent)
    }

    fun installPlugins() {
        val packageName = "io.soltatro.plugin.czechpack"
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, uri).apply {
                    // Pinning the intent to the Play Store app opens the listing there. If no
                    // activity can take it, startActivity throws, and the catch retries without a
                    // package so any handler for the web link can open it.
                    `package` = "com.android.vending"
                }
            )
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingPluginsFragment()
    }
}
