/*
 * Starts a calendar dialog so that the calendar service becomes current, then uses the row that
 * shows it. Tapping the name opens the service detail screen with the service's id and name, and
 * the settings button opens the calendar settings screen. Closing clears the current service and
 * the conversation, and a new greeting appears.
 */
package io.soltatro.assistant.main

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.calendar.CalendarService
import io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivity
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentServiceTest {
    @Test
    fun rowShowsTheCurrentServiceOpensItsDetailAndSettingsAndCloses() {
        Host.onboarded()
        val main = Host.startMain()
        val calendar = main.getString(R.string.s_calendar_name)
        val asked = main.getString(R.string.s_calendar_request_name)

        Host.ask(main, "vytvoř událost")
        // Both the service's question and its name in the row have to appear.
        Host.waitUntil { asked in Host.texts(main) && calendar in Host.texts(main) }

        Host.click(main, calendar)
        val detail = Host.started()
        assertEquals(ServiceDetailActivity::class.java.name, detail.component?.className)
        // The service id passed to the detail screen is the full class name of the service.
        assertEquals(CalendarService::class.java.name, detail.getStringExtra(ServiceDetailActivity.ARG_SERVICE_ID))
        assertEquals(calendar, detail.getStringExtra(ServiceDetailActivity.ARG_SERVICE_NAME))

        Host.tapDescribed(main, R.string.main_service_settings)
        assertEquals(CalendarServiceSettingsActivity::class.java.name, Host.started().component?.className)

        // Closing drops the service and the conversation, and greets anew.
        Host.tapDescribed(main, R.string.main_clear_service)
        // The test waits for a text to be shown again that no longer includes the old question,
        // that is, the new greeting.
        Host.waitUntil { Host.texts(main).isNotEmpty() && asked !in Host.texts(main) }
        assertEquals(null, Soltatro.currentService.get())
        assertFalse(calendar in Host.texts(main))
        // The conversation is not empty after closing, because it holds the greeting.
        assertTrue(Soltatro.items.isNotEmpty())
    }
}
