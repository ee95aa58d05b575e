/*
 * Checks the failure paths of the add-API-service screen, then the hub's start. An empty URL and a
 * server whose meta request returns 500 both end in the disconnected toast, and Add is never
 * offered. Two stored rows are then loaded by a fresh hub, which keeps only the service whose meta
 * answers.
 */
package io.soltatro.assistant.serviceadd

import android.widget.EditText
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.ServiceHub
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.database.ApiServiceDB
import io.soltatro.assistant.core.database.enitity.ApiServiceEnity
import io.soltatro.assistant.servicemanager.Screens
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddApiServiceErrorsTest {

    /**
     * The row is inserted on the io scheduler and the test blocks until it is written, so database
     * work stays off the main thread the test runs on.
     */
    private fun store(url: String) = Completable.fromAction {
        ApiServiceDB.get().apiServicesDao().insert(ApiServiceEnity().apply { serviceId = url })
    }.subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun emptyOrFailingUrlShowsItsErrorAndAServiceWhoseMetaFailsIsNotAdded() {
        val failing = ApiServer().apply { metaCode = 500 }
        Host.onboarded()
        val services = Screens.openServices(Host.startMain())
        Screens.tab(services, R.string.api_services, services.getString(R.string.api_services_empty))
        Host.described(services, R.string.screen_add).performClick()
        val add = Host.follow(AddApiServiceActivity::class.java)
        val url = Host.views(add.window.decorView).filterIsInstance<EditText>().single()
        val error = add.getString(R.string.service_disconnected)

        url.setText("")
        Host.click(add, add.getString(R.string.screen_connect))
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // The reset means the wait below can only be met by a new toast for the failing URL, not
        // the one left from the empty URL.
        ShadowToast.reset()
        url.setText(failing.url)
        Host.click(add, add.getString(R.string.screen_connect))
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == error }
        assertFalse(add.getString(R.string.add_api_add) in Host.texts(add))
        // Requests are logged as "path body token". Here the path is /meta, the body is empty and
        // the token header is missing, hence two spaces and "null". Being the single entry, it
        // shows nothing else was requested after the failure.
        assertEquals("/meta  null", failing.requests.single())

        // At start the hub takes the stored services whose meta answers; a failing one is left out.
        val working = ApiServer()
        store(failing.url)
        store(working.url)
        // A new hub is assigned so it reads both stored rows again. The wait ends once the working
        // service is loaded, and by then the failing one is absent.
        Soltatro.serviceHub = ServiceHub()
        Host.waitUntil { Soltatro.serviceHub.getServiceInstance(working.url) != null }
        assertNull(Soltatro.serviceHub.getServiceInstance(failing.url))
    }
}
