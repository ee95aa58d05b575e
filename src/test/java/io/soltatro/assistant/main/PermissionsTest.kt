/*
 * Checks that an answer needing contacts access asks for it, that a denial leaves the question
 * unanswered, and that only a grant repeats the question.
 */
package io.soltatro.assistant.main

import android.Manifest
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.item.QuestionItem
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    @Test
    fun answerNeedingAPermissionAsksForItAndOnlyAGrantRepeatsTheQuestion() {
        Device.contacts("Petr Novák" to "111")
        Host.onboarded()
        val main = Host.startMain()
        val dictate = main.getString(R.string.s_sms_dictate_message, "Petr Novák")

        Host.ask(main, "pošli sms petrovi")
        // The permission request appears as an activity started for result on the main screen.
        Host.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        // The permission_request_phone text is shown next to the request.
        assertTrue(Host.texts(main).toString(), main.getString(R.string.permission_request_phone) in Host.texts(main))
        // false denies; the only permission requested is contacts.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), Host.answerPermissions(main, false))
        assertFalse(dictate in Host.texts(main))

        Host.ask(main, "pošli sms petrovi")
        Host.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        Host.answerPermissions(main, true)
        Host.waitUntil { dictate in Host.seen(main) }
        // One question item per ask: the grant repeats the second question without adding a third.
        assertEquals(2, Soltatro.items.count { it is QuestionItem })
    }
}
