/*
 * Turns the page's install and uninstall actions into events that carry the target package name,
 * which OnboardingPluginsFragment receives through its subscriptions.
 */
package io.soltatro.assistant.onboarding.csplugins

import android.app.Application
import io.soltatro.assistant.event.InstallEvent
import io.soltatro.assistant.event.UninstallEvent
import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel

class OnboardingPluginsVM(application: Application): BaseOnboardingViewModel(application) {

    fun pluginsInstall() {
        publish(InstallEvent("io.soltatro.plugin.czechpack"))
    }

    fun pluginsUninstall() {
        publish(UninstallEvent("cz.soltatro.csplugins"))
    }
}
