/*
 * Checks that the call-me command stores a salutation in SoltatroPrefs only when a name follows,
 * and that the greeting shown after closing the current service uses it.
 */
package io.soltatro.assistant.core.service.device

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalisationTest {
    @Test
    fun callMeStoresTheSalutationThatTheWelcomeCardUses() {
        Host.onboarded()
        val main = Host.startMain()
        // Without a name nothing is stored.
        Host.ask(main, "říkej mi")
        // Any string of the dont_know_messages array is accepted, since the reply is one of
        // several.
        Host.waitUntil { Host.spoken().lastOrNull() in main.resources.getStringArray(R.array.dont_know_messages) }
        assertEquals(null, SoltatroPrefs.get().salutation)

        Host.say(main, "říkej mi petře", "Dobře, budu vám říkat Petře.")
        // The stored value is capitalised even though it was said in lower case.
        assertEquals("Petře", SoltatroPrefs.get().salutation)

        // Closing the current service clears the conversation and greets again.
        Host.tapDescribed(main, R.string.main_clear_service)
        // The new greeting holds the salutation followed by a comma.
        Host.waitUntil { Host.texts(main).any { it.contains("Petře,") } }
    }
}
