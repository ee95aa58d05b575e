/*
 * Drives the call command through the main screen three times: without permissions, with a prefix
 * that fits two contacts, and with no match at all. Device.phone and Device.contacts prepare the
 * fake device before onboarding and before the main screen starts. Each step is then checked
 * through the started activity, the spoken text or the assistant state.
 */
package io.soltatro.assistant.core.service.device

import android.Manifest
import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallTest {
    @Test
    fun callsTheOneMatchPicksAmongSeveralAndAsksForThePermissions() {
        Device.phone()
        Device.contacts("Petr Novák" to "111", "Petra Malá" to "222", "Jana Dvořák" to "333")
        Host.onboarded()
        val main = Host.startMain()

        // Without the permissions the answer asks for them; once granted the question is asked again.
        Host.say(main, "zavolej janě", "Abych mohl volat, potřebuji přístup ke kontaktům a k telefonu.")
        // The permissions are requested in this order, contacts first and then phone. After the
        // grant the question is asked again, so the call intent follows without a new ask.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE), Host.answerPermissions(main, true))
        var call = Host.started()
        // The inflected "janě" in the question still reaches the contact whose number is 333.
        assertEquals(Intent.ACTION_CALL to "tel:333", call.action to call.dataString)
        Host.awaitSpeech("Volám kontakt Jana Dvořák.")

        // "pet" fits both Petr and Petra equally: a list to tap.
        Host.ask(main, "zavolej pet")
        Host.waitUntil { Host.spoken().containsAll(listOf("Petr Novák", "Petra Malá")) }
        // Nothing is started yet, because an ambiguous prefix waits for a tap.
        assertEquals(null, shadowOf(Host.app).nextStartedActivity)
        Host.tap(main, "Petra Malá")
        call = Host.started()
        assertEquals("tel:222", call.dataString)
        Host.awaitSpeech("Volám kontakt Petra Malá.")
        Host.settle()
        // Once settled, the assistant is back to idle after the call, not listening.
        assertEquals(Soltatro.STATE_IDLE, Soltatro.state.get())

        // No contact fits: an empty answer, nothing called.
        Host.ask(main, "zavolej xavera")
        // The test waits only for thinking to end, then checks that the state is idle and no
        // activity was started.
        Host.waitUntil { Soltatro.state.get() != Soltatro.STATE_THINKING }
        assertEquals(Soltatro.STATE_IDLE, Soltatro.state.get())
        assertTrue(shadowOf(Host.app).nextStartedActivity == null)
    }
}
