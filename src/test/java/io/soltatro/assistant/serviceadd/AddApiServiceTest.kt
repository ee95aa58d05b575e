/*
 * Adds a REST service by its URL from the Services screen and follows it through its life. The
 * service's meta is shown before adding, then it is stored and listed. A question is answered with
 * text, speech and a hint. Tapping the answer runs its command with the saved state and session
 * token. A long press and confirmation remove the service from both the database and the hub.
 */
package io.soltatro.assistant.serviceadd

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.database.ApiServiceDB
import io.soltatro.assistant.servicemanager.Screens
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddApiServiceTest {

    /**
     * Reads the stored service IDs on the io scheduler and blocks for the list.
     */
    private fun stored() = ApiServiceDB.get().apiServicesDao().all.subscribeOn(Schedulers.io()).blockingGet().map { it.serviceId }

    @Test
    fun serviceAddedByItsUrlIsListedAnswersRunsItsCommandAndIsRemoved() {
        val api = ApiServer()
        Host.onboarded()
        val main = Host.startMain()
        val services = Screens.openServices(main)
        Screens.tab(services, R.string.api_services, services.getString(R.string.api_services_empty))

        Host.described(services, R.string.screen_add).performClick()
        val add = Host.follow(AddApiServiceActivity::class.java)
        // The URL is typed without the scheme and trailing slash. The stored ID is still the full
        // api.url, so the screen completes the address itself.
        Host.views(add.window.decorView).filterIsInstance<EditText>().single().setText(api.url.removePrefix("http://").removeSuffix("/"))
        Host.click(add, add.getString(R.string.screen_connect))
        Host.waitUntil { ApiServer.NAME in Host.texts(add) }
        assertTrue(Host.texts(add).containsAll(listOf("Meteo", "Řekne, jaké bude počasí.", "jaké je počasí")))
        Host.click(add, add.getString(R.string.add_api_add))
        Host.waitUntil { add.isFinishing }
        assertEquals(listOf(api.url), stored())
        // Hands the add screen's result back to the Services screen so its list reloads and shows
        // the new service.
        shadowOf(services).receiveResult(add.intent, shadowOf(add).resultCode, null)
        Host.waitUntil { ApiServer.NAME in Host.texts(services) }
        services.finish()

        Host.ask(main, "jaké je počasí")
        // The longer wait covers the REST round trips for can-answer and answer before both text
        // and speech are in.
        Host.waitUntil(30_000) { "Slunečno" in Host.texts(main) && "Dnes bude slunečno" in Host.spoken() }
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(listOf("A zítra?", ApiServer.NAME)))
        Host.click(main, "Slunečno")
        val conversation = Host.views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        // The list is scrolled to its end on every check because the command's reply is added at
        // the bottom and may be off screen.
        Host.waitUntil { conversation.scrollToPosition(conversation.adapter!!.itemCount - 1); Host.frames(main, 1); "Zítra prší" in Host.texts(main) }
        // The command request carries "tomorrow" from the tapped answer item, the stored value of
        // setting 2, and the city state from the answer. It also carries "session-1", the token
        // the server sent back, so the token from a response returns on later requests.
        assertEquals("""/command {"command":"tomorrow","settings":[{"id":2,"value":"false"}],"state":[{"id":"city","value":"Brno"}]} session-1""",
                api.requests.last())

        val again = Screens.openServices(main)
        Screens.tab(again, R.string.api_services, ApiServer.NAME)
        // Walks up from the name's text view to its first long-clickable ancestor, the list row,
        // and long-presses it.
        generateSequence(Host.find(again, ApiServer.NAME)) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        Host.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { again.getString(R.string.api_services_empty) in Host.texts(again) }
        assertEquals(emptyList<String>(), stored())
        assertNull(Soltatro.serviceHub.getServiceInstance(api.url))
    }
}
