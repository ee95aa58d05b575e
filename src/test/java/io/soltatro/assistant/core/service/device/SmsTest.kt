/*
 * Walks the SMS dialog through its steps: contact, message, confirmation. The first run names the
 * contact in the question, is held until contacts may be read, and is then cancelled. The second
 * run asks for the contact, settles an ambiguous prefix by a tap, edits the message once and sends
 * it. Each reply decides what the next utterance means, so the order of the say, tap and ask calls
 * follows the dialog.
 */
package io.soltatro.assistant.core.service.device

import android.Manifest
import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsTest {
    @Test
    fun dialogAsksContactPickMessageAndConfirmation() {
        Device.contacts("Petr Novák" to "111", "Petra Malá" to "222", "Jana Dvořák" to "333")
        Host.onboarded()
        val main = Host.startMain()

        // The contact in the question, once the contacts may be read; then cancelled.
        Host.say(main, "pošli sms janě", "Abych našel kontakt, potřebuji přístup k vašim kontaktům.")
        Host.settle()
        // While the permission answer is pending, the assistant is idle, neither listening nor
        // thinking.
        assertEquals(Soltatro.STATE_IDLE, Soltatro.state.get())
        // Only the contacts permission is requested here, unlike calling, which also needs the
        // phone permission.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), Host.answerPermissions(main, true))
        // Once granted, the original question goes on, and the dialog moves to asking for the
        // text.
        Host.awaitSpeech("Co mám napsat kontaktu Jana Dvořák?")
        Host.say(main, "zrušit", "Dobře, zprávu neposílám.")

        // Asked for the contact; two fit, one is tapped; the message is edited once and sent.
        Host.say(main, "pošli sms", "Komu mám zprávu poslat?")
        Host.say(main, "pet", "Odpovídá víc kontaktů. Kterému mám psát? Řekněte celé jméno nebo pořadí v seznamu.")
        Host.tap(main, "Petra Malá")
        Host.awaitSpeech("Co mám napsat kontaktu Petra Malá?")
        Host.say(main, "přijdu později", "Mám odeslat zprávu „přijdu později“?")
        // Edit goes back to dictation. The next utterance replaces the message, and the
        // confirmation repeats with the new text.
        Host.tap(main, "upravit")
        Host.say(main, "dnes nepřijdu", "Mám odeslat zprávu „dnes nepřijdu“?")
        // This step uses ask rather than say, because the send reply is not checked; the result is
        // read from the started intent instead.
        Host.ask(main, "odeslat")
        val sms = Host.started()
        // The intent carries the tapped contact's number 222 in an sms: URI and the edited text,
        // not the first one, in the sms_body extra.
        assertEquals(listOf(Intent.ACTION_VIEW, "sms:222", "dnes nepřijdu"), listOf(sms.action, sms.dataString, sms.getStringExtra("sms_body")))
        assertEquals(Soltatro.STATE_IDLE, Soltatro.state.get())
    }
}
