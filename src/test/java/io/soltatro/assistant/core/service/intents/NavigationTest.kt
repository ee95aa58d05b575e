/*
 * Checks that navigation is answered only once a navigation app is installed, and that with two
 * such apps the user picks one. The service hub is first queried directly and offers no service.
 * Installing a package after the main screen has started is then enough for the same question to
 * be answered.
 */
package io.soltatro.assistant.core.service.intents

import android.content.Intent
import android.net.Uri
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.item.ServicePickerItem
import io.reactivex.schedulers.Schedulers
import io.soltatro.sdk.model.Question
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun navigatesWithWazeAndWithMapsOnceInstalled() {
        Host.onboarded()
        val main = Host.startMain()

        // No navigation app: no service takes the question (it would go to the bot).
        assertEquals(0, Soltatro.serviceHub.findServices(Question("naviguj do brna", "cs")).subscribeOn(Schedulers.io()).blockingFirst().size)

        Host.install("com.waze")
        Host.say(main, "naviguj do brna", "Spouštím navigaci: brna")
        var intent = Host.started()
        // A view intent with the place in the q parameter, limited to the installed package.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://waze.com/ul?q=brna", "com.waze"), listOf(intent.action, intent.dataString, intent.`package`))

        // With Google Maps too, both can answer: the picker, and the one tapped answers.
        Host.install("com.google.android.apps.maps")
        // Clearing the current service comes first; otherwise the app that just answered would
        // keep the conversation while it can answer.
        Host.tapDescribed(main, R.string.main_clear_service)
        Host.ask(main, "naviguj na náměstí míru")
        // With two able services, the last item is a picker rather than an answer.
        Host.waitUntil { Soltatro.items.last() is ServicePickerItem }
        Host.tap(main, "Mapy Google")
        intent = Host.started()
        // The data is decoded before comparing, because the place, containing spaces and
        // diacritics, is encoded in the URI.
        assertEquals(listOf("google.navigation:q=náměstí míru", "com.google.android.apps.maps"),
            listOf(Uri.decode(intent.dataString), intent.`package`))
        // The spoken reply is checked after the intent has been started.
        Host.awaitSpeech("Spouštím navigaci: náměstí míru")
    }
}
