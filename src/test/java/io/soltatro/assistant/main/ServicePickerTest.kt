/*
 * Checks what happens when two installed apps can both take a navigation question ("naviguj do
 * Brna"). The conversation lists both apps and speaks a question naming them. Tapping one starts
 * that app's package, makes it the current service, and removes both the other name and the
 * service-picker item from the conversation.
 */
package io.soltatro.assistant.main

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicePickerTest {
    @Test
    fun questionTwoServicesTakeOffersBothAndThePickedOneAnswersAndStays() {
        Host.onboarded()
        Host.install("com.waze")
        Host.install("com.google.android.apps.maps")
        val main = Host.startMain()
        val waze = main.getString(R.string.s_waze_name)
        val maps = main.getString(R.string.s_maps_name)

        Host.ask(main, "naviguj do Brna")
        Host.waitUntil { waze in Host.texts(main) && maps in Host.texts(main) }
        // Waiting first for the question's prefix keeps the check from running before anything is
        // spoken. The list accepts both orders, since the two services may be named either way
        // round.
        Host.waitUntil { Host.spoken().any { it.startsWith("Má odpovědět") } }
        assertTrue(Host.spoken().toString(), Host.spoken().last() in
                listOf("Má odpovědět $waze nebo $maps?", "Má odpovědět $maps nebo $waze?"))

        Host.click(main, waze)
        assertEquals("com.waze", Host.started().`package`)
        // The other service's name disappears only after the pick is handled, so the wait makes
        // sure the state is read after that.
        Host.waitUntil { maps !in Host.texts(main) }
        assertEquals(waze, Soltatro.currentService.get()?.name)
        assertTrue(Host.texts(main).toString(), waze in Host.texts(main))
        assertFalse(Soltatro.items.any { it.layoutId == R.layout.item_services })
    }
}
