/*
 * Installs the spelling plugin and waits until the hub lists it. On the plugin tab, the test
 * checks the listed name and description. Add opens a store search, and a long press on the row
 * opens the system app details for the plugin's package. Tapping the row opens its detail screen,
 * where the name, description, sample and author appear, and the store and app-info buttons open
 * the matching pages.
 */
package io.soltatro.assistant.servicemanager

import android.content.Intent
import android.provider.Settings
import android.view.View
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.base.installSpellingPlugin
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginsTabTest {

    /**
     * Checks the action and the data URI of the intent that Host.started returns.
     */
    private fun assertStarted(action: String, uri: String) = Host.started().let {
        assertEquals(action, it.action)
        assertEquals(uri, it.dataString)
    }

    @Test
    fun pluginIsListedFoundInTheStoreUninstalledAndShownWithItsStoreAndAppInfo() {
        Host.onboarded()
        val main = Host.startMain()
        installSpellingPlugin("1.0.0")
        // The plugin reaches the hub after the install rather than at once, so the test waits
        // before the Services screen is opened.
        Host.waitUntil { Soltatro.serviceHub.getPlugins().isNotEmpty() }
        val services = Screens.openServices(main)
        Screens.tab(services, R.string.plugin_services, "Spelling")
        assertTrue(Host.texts(services).contains("Spells a word letter by letter."))

        Host.described(services, R.string.screen_add).performClick()
        // The space in the search term is sent encoded as %20.
        assertStarted(Intent.ACTION_VIEW, "https://play.google.com/store/search?q=Soltatro%20Plugin")
        // Walks up from the name's text view to the long-clickable row and long-presses it.
        generateSequence(Host.find(services, "Spelling")) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        assertStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:io.soltatro.tries")

        Host.click(services, "Spelling")
        val detail = Host.follow(ServiceDetailActivity::class.java)
        Host.waitUntil { "Tries" in Host.texts(detail) }
        assertTrue(Host.texts(detail).containsAll(listOf("Spelling", "Spells a word letter by letter.", "spell cat")))
        Host.described(detail, R.string.service_play_store).performClick()
        assertStarted(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=io.soltatro.tries")
        Host.described(detail, R.string.service_app_info).performClick()
        assertStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:io.soltatro.tries")
    }
}
