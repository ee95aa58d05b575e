/*
 * Checks three ways a shown item or hint acts. A contact card sends its command to the SMS
 * service, a hint without a service is asked as a question whose answer starts its autoRun intent,
 * and a hint with an intent starts it directly. The steps share the SMS dialog, so after the
 * contact is tapped the next question becomes the message.
 */
package io.soltatro.assistant.main

import android.Manifest
import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemsAndHintsTest {
    @Test
    fun itemRunsItsServiceCommandHintsAreAskedOrRunAndAutoRunStarts() {
        Device.contacts("Petr Novák" to "111", "Petra Malá" to "222")
        Host.onboarded()
        // Granted in advance, so the contact lookup is not held up by a permission request.
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = Host.startMain()

        // An item's command goes to its service.
        Host.ask(main, "pošli sms pet")
        Host.waitUntil { "Petra Malá" in Host.seen(main) }
        Host.click(main, "Petra Malá")
        // The reply asking for the message names the tapped contact.
        Host.waitUntil { main.getString(R.string.s_sms_dictate_message, "Petra Malá") in Host.seen(main) }

        // A hint without a service is asked; the answer's autoRun intent is started.
        Host.ask(main, "ahoj")
        val send = main.getString(R.string.s_sms_send_hint_yes)
        Host.waitUntil { send in Host.seen(main) }
        Host.click(main, send)
        val sms = Host.started()
        // "ahoj" was taken as the message, so the send hint starts an SMS to 222 with it as the
        // body.
        assertEquals("sms:222" to "ahoj", sms.dataString to sms.getStringExtra("sms_body"))

        // A hint with an intent runs it.
        Host.ask(main, "přidej mléko do nákupního seznamu")
        // The add confirmation names the item, and the test waits for it before asking for the
        // list.
        Host.waitUntil { main.getString(R.string.s_shopping_list_add_answer, "mléko") in Host.seen(main) }
        Host.ask(main, "ukaž nákupní seznam")
        val share = main.getString(R.string.s_shopping_share_hint)
        Host.waitUntil { share in Host.seen(main) }
        Host.click(main, share)
        // The share hint starts a send intent.
        assertEquals(Intent.ACTION_SEND, Host.started().action)
    }
}
