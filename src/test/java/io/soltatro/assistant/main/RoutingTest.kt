package io.soltatro.assistant.main

import android.provider.AlarmClock
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.item.ServicePickerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which service answers: several able ones are offered, one answers and becomes current, the current one keeps
 * the conversation while it can answer, and one that can't sends the question to all services again.
 * (No able service sends it to the bot: BotTest.)
 */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    private fun pickers() = Soltatro.items.filterIsInstance<ServicePickerItem>()

    @Test
    fun currentServiceKeepsTheConversationWhileItCanAnswer() {
        Host.onboarded()
        Host.install("com.waze")
        val main = Host.startMain()
        val alarm = main.getString(R.string.s_alarm_name)

        Host.ask(main, "spusť budík na 7")
        Host.waitUntil { pickers().isNotEmpty() }
        assertEquals(setOf(alarm, main.getString(R.string.s_apps_name)), pickers()[0].services.get()!!.map { it.name }.toSet())
        assertEquals(null, Soltatro.currentService.get())

        Host.ask(main, "kolik je hodin")
        Host.waitUntil { Soltatro.currentService.get()?.name == alarm }

        Host.ask(main, "spusť budík na 7")
        val set = Host.started()
        assertEquals(AlarmClock.ACTION_SET_ALARM to 7, set.action to set.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(1, pickers().size)

        Host.ask(main, "naviguj do Brna")
        assertEquals("com.waze", Host.started().`package`)
        assertEquals(main.getString(R.string.s_waze_name), Soltatro.currentService.get()?.name)
    }
}
