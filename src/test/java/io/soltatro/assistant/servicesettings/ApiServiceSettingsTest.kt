/*
 * Registers the test REST service directly through the hub, then opens its detail and settings
 * screen from the Services list. The city, wind and units settings are filled in and saved when
 * the screen pauses. After recreation each field is shown once with its edited value. A question
 * then sends all three values to the server in the answer request.
 */
package io.soltatro.assistant.servicesettings

import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.database.ApiServiceDB
import io.soltatro.assistant.core.service.base.SoltatroApiService
import io.soltatro.assistant.serviceadd.ApiServer
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.assistant.servicemanager.Screens
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServiceSettingsTest {

    @Test
    fun apiServiceDetailOpensItsSettingsWhichAreEditedStoredAndSent() {
        val api = ApiServer()
        Host.onboarded()
        val main = Host.startMain()
        val service = SoltatroApiService(api.url)
        // The meta is refreshed first, so the service's name and settings are known when it is
        // added to the hub; the test blocks on io for the result.
        service.refreshMeta().flatMap { Soltatro.serviceHub.addNewApiService(service) }.subscribeOn(Schedulers.io()).blockingFirst()
        val services = Screens.openServices(main)
        Screens.tab(services, R.string.api_services, ApiServer.NAME)
        Host.click(services, ApiServer.NAME)
        val detail = Host.follow(ServiceDetailActivity::class.java)
        assertTrue(Host.texts(detail).containsAll(listOf(ApiServer.NAME, "Meteo", "Řekne, jaké bude počasí.", "jaké je počasí")))

        Host.described(detail, R.string.main_service_settings).performClick()
        // The controller is kept so the test can pause, resume and recreate the settings screen
        // itself.
        val screen = Host.followControlled(ApiServiceSettingsActivity::class.java)
        val settings = screen.get()
        assertTrue(Host.texts(settings).toString(), Host.texts(settings).containsAll(listOf("Město", "Kde", "Vítr", "Hlásit vítr", "Jednotky", "Teplota", "°C")))
        val views = Host.views(settings.window.decorView).filter { it.isShown }
        views.filterIsInstance<EditText>().single().setText("Brno")
        views.filterIsInstance<SwitchCompat>().single().performClick()
        // Index 1 is "°F", the second of the units values in the server's meta.
        views.filterIsInstance<Spinner>().single().setSelection(1)
        Host.frames(settings)
        // Pausing is what stores the edits. Settling lets the write finish before the row is read
        // back.
        screen.pause()
        Host.settle()
        // Sorting by setting ID gives city, wind and units in that order. The wind value is "true"
        // because the switch was clicked once.
        assertEquals(listOf("Brno", "true", "°F"), ApiServiceDB.get().apiServicesWithSettingsDao().loadServiceWithSettings(api.url)
                .subscribeOn(Schedulers.io()).blockingGet().settings.sortedBy { it.settingId }.map { it.value })
        // Turned, the screen shows each setting once, as edited.
        val turned = screen.resume().recreate().get()
        Host.frames(turned)
        // Only one shown EditText holding "Brno" proves that recreation neither duplicated the
        // fields nor lost the edit.
        assertEquals(listOf("Brno"), Host.views(turned.window.decorView).filter { it.isShown }.filterIsInstance<EditText>().map { it.text.toString() })

        Host.ask(main, "jaké je počasí")
        Host.waitUntil(30_000) { "Slunečno" in Host.texts(main) }
        // startsWith is used because the logged line goes on with the session token after the
        // body. The body lists the settings by ID in the same order as stored.
        assertTrue(api.requests.toString(), api.requests.last().startsWith(
                """/answer {"question":"jaké je počasí","settings":[{"id":1,"value":"Brno"},{"id":2,"value":"true"},{"id":3,"value":"°F"}]}"""))
    }
}
