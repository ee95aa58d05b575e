/*
 * Checks, under Robolectric, that spoken commands launch an app by its label, list several apps
 * sharing a label, search the store for an app that is not installed, and open uninstall settings.
 * The install helper registers each fake package with the shadow package manager, together with an
 * activity carrying a main/launcher filter so the app shows up as launchable. The test installs
 * three apps, two of them with the same label, then marks onboarding done and starts the main
 * screen. Each step reads the activity intent that was started last.
 */
package io.soltatro.assistant.core.service.device

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsTest {
    /** An installed app with a launcher activity. */
    private fun install(pkg: String, label: String) {
        val pm = shadowOf(Host.app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel is the name the command is matched against. The question says
            // "kalkulačka" in lower case, and the reply repeats the label as stored, "Kalkulačka".
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // The activity class is the package name plus ".Main", so "org.calc" gives
        // "org.calc.Main", which the first launch expects back.
        val activity = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun installsRunsAndUninstallsAppsByName() {
        install("org.calc", "Kalkulačka")
        install("org.notes", "Poznámky")
        // The same label under another package, so the name fits two apps.
        install("com.notes", "Poznámky")
        Host.onboarded()
        val main = Host.startMain()

        Host.say(main, "spusť kalkulačka", "Spouštím Kalkulačka.")
        assertEquals(ComponentName("org.calc", "org.calc.Main"), Host.started().component)

        // Two apps of that name: a list whose card starts one.
        Host.ask(main, "spusť poznámky")
        // The test polls until the last conversation item holds two child cards, both titled with
        // the shared label.
        Host.waitUntil { Soltatro.items.last().items?.map { it.title } == listOf("Poznámky", "Poznámky") }
        Host.tap(main, "Poznámky")
        // Both cards share the title, so only the action is checked, not which package was
        // started.
        assertEquals(Intent.ACTION_MAIN, Host.started().action)

        Host.ask(main, "spusť šachy")
        // A name no installed app has gives a not-found reply as the last item's text.
        Host.waitUntil { Soltatro.items.last().text == "Aplikaci šachy jsem nenašel." }

        Host.say(main, "nainstaluj waze", "Hledám v obchodě aplikaci waze.")
        // The spoken name becomes the q parameter of a market search URI.
        assertEquals("market://search?q=waze", Host.started().dataString)

        Host.say(main, "odinstaluj kalkulačka", "Otevírám odinstalaci aplikace Kalkulačka.")
        val details = Host.started()
        // Uninstalling opens the app-details settings screen for the package URI
        // "package:org.calc". Action and data are compared as one pair, so a failure shows both
        // values.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:org.calc", details.action to details.dataString)
    }
}
