/*
 * Asks the assistant for the time, the date and several alarms, and checks the spoken replies and
 * the ACTION_SET_ALARM intents it starts. An alarm at a clock time passes that hour and minute. An
 * alarm after a span of time passes the current time plus that span.
 */
package io.soltatro.assistant.core.service.device

import android.content.Intent
import android.provider.AlarmClock
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * A missing hour or minutes extra reads as -1.
     */
    private fun alarm(intent: Intent) =
        listOf(intent.action, intent.getIntExtra(AlarmClock.EXTRA_HOUR, -1), intent.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))

    private fun in90Minutes() = Calendar.getInstance().apply { add(Calendar.MINUTE, 90) }
        .let { listOf(AlarmClock.ACTION_SET_ALARM, it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    @Test
    fun tellsTimeAndDateAndSetsAlarmsAtAndIn() {
        Host.onboarded()
        val main = Host.startMain()

        Host.ask(main, "kolik je hodin")
        // The reply is the time alone: one or two hour digits, a colon and two minute digits, e.g.
        // 6:05.
        Host.waitUntil { Host.spoken().any { Regex("\\d{1,2}:\\d\\d").matches(it) } }
        Host.ask(main, "kolikátého je dnes")
        Host.waitUntil { Host.spoken().any { it.startsWith("Dnes je ") } }

        Host.ask(main, "nastav budík na 6:05")
        assertEquals(listOf(AlarmClock.ACTION_SET_ALARM, 6, 5), alarm(Host.started()))
        Host.waitUntil { Host.spoken().any { it.startsWith("Budík nastaven na 6:05, zazvoní za ") } }
        // A time whose minutes were left out is the full hour.
        Host.ask(main, "nastav budík na 7:")
        assertEquals(listOf(AlarmClock.ACTION_SET_ALARM, 7, 0), alarm(Host.started()))

        // The expected time is taken both before and after the request, so the test still passes
        // if the minute turns over between the two.
        val before = in90Minutes()
        Host.ask(main, "vzbuď mě za 1 hodinu a 30 minut")
        val set = alarm(Host.started())
        assertTrue(set.toString(), set == before || set == in90Minutes())

        // An alarm without a time is not understood.
        Host.ask(main, "nastav budík")
        val dontKnow = main.resources.getStringArray(R.array.dont_know_messages)
        Host.waitUntil { Host.spoken().last() in dontKnow }
    }
}
