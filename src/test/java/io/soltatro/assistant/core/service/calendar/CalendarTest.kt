/*
 * Fills a calendar provider through Device with two calendars and four events, then drives the
 * assistant by voice. The test reads events for a day or a week, switches a calendar off in the
 * settings screen, and creates events through a dialog. Events are read only after the calendar
 * permission is granted. Every created event is checked through the ACTION_EDIT intent the app
 * starts. Spoken lines are matched by the event title at their start, so counting lines per title
 * shows how often each event was read.
 */
package io.soltatro.assistant.core.service.calendar

import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * Gives today moved by days, at hour:00; seconds and milliseconds keep the current time's
     * values. Example: day(1, 8) is tomorrow at 08:00.
     */
    private fun day(days: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }

    /**
     * Each event lasts one hour (3_600_000 ms) and belongs to the calendar whose _id equals
     * calendar. A null place stays null in the row, while the other values are stored as their
     * strings.
     */
    private fun event(id: Int, title: String, begin: Calendar, calendar: Int, allDay: Int = 0, place: String? = null) =
        Device.insert("instances", "event_id" to id, "title" to title, "begin" to begin.timeInMillis,
            "end" to begin.timeInMillis + 3_600_000, "allDay" to allDay, "eventLocation" to place, "calendar_id" to calendar)

    @Test
    fun readsEventsOfSwitchedOnCalendarsAndCreatesOneByDialog() {
        // begin and end are quoted in the instances table because both are SQL keywords.
        Device.provide("com.android.calendar",
            "CREATE TABLE calendars(_id INTEGER PRIMARY KEY, calendar_displayName TEXT)",
            "CREATE TABLE instances(event_id INTEGER, title TEXT, \"begin\" INTEGER, \"end\" INTEGER, allDay INTEGER, eventLocation TEXT, calendar_id INTEGER)")
        Device.insert("calendars", "_id" to 1, "calendar_displayName" to "Práce")
        Device.insert("calendars", "_id" to 2, "calendar_displayName" to "Rodina")
        event(1, "Porada", day(0, 10), 1, place = "Kancelář")
        event(2, "Oběd", day(0, 12), 2)
        event(3, "Výlet", day(1, 8), 1, allDay = 1)
        // Steps back one day at a time from today at 09:00 until it reaches a Monday, so on a
        // Monday it stays today.
        val monday = day(0, 9).apply { while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DATE, -1) }
        event(4, "Školení", monday, 1)
        Host.onboarded()
        val main = Host.startMain()

        // Read once the calendar may be read: today's events, each opening the event.
        Host.say(main, "co mám dnes v kalendáři", "Abych mohl přečíst vaše události, potřebuji přístup ke kalendáři.")
        Host.settle()
        // While the permission is being asked for, the assistant is left idle.
        assertEquals(Soltatro.STATE_IDLE, Soltatro.state.get())
        Host.answerPermissions(main, true)
        Host.waitUntil { Host.spoken().any { it.startsWith("Oběd ") } && Host.spoken().any { it.startsWith("Porada ") } }
        // Výlet is tomorrow's event, so today's reading leaves it out.
        assertEquals(false, Host.spoken().any { it.startsWith("Výlet") })
        Host.tap(main, "Porada")
        // The view intent's URI ends in Porada's event_id, 1.
        assertEquals(Intent.ACTION_VIEW to "content://com.android.calendar/events/1", Host.started().let { it.action to it.dataString })

        // The settings screen lists the calendars; one switched off is no longer read.
        Host.tapDescribed(main, R.string.main_service_settings)
        val settings = Host.follow(CalendarServiceSettingsActivity::class.java)
        Host.click(settings, "Rodina")
        settings.finish()
        Host.ask(main, "co mám dnes v kalendáři")
        // Porada was spoken once before, so a count of 2 means it was read again. Oběd stays at 1
        // because its calendar, _id 2, was switched off.
        Host.waitUntil { Host.spoken().count { it.startsWith("Porada ") } == 2 }
        assertEquals(1, Host.spoken().count { it.startsWith("Oběd ") })

        Host.ask(main, "co mám zítra v kalendáři")
        Host.waitUntil { Host.spoken().any { it.startsWith("Výlet ") && it.endsWith(" celý den") } }
        Host.ask(main, "co mě čeká tento týden")
        Host.waitUntil { Host.spoken().any { it.startsWith("Školení ") } }
        Host.say(main, "co mám pozítří v kalendáři", "V kalendáři nemáte žádnou událost.")

        // Created by dialog: an all-day event with a place, then a timed one without.
        Host.say(main, "vytvoř událost porada týmu", "Na kdy ji mám naplánovat?")
        Host.say(main, "zítra", "V kolik hodin? Nebo řekněte celý den.")
        Host.say(main, "celý den", "Chcete přidat místo?")
        Host.say(main, "ano", "Kde se bude konat?")
        Host.say(main, "kancelář", "Vytvářím událost porada týmu.")
        var edit = Host.started()
        // Only the day of month of beginTime is compared with tomorrow's.
        assertEquals(listOf(Intent.ACTION_EDIT, "vnd.android.cursor.item/event", "porada týmu", "kancelář", true, day(1, 0).get(Calendar.DATE)),
            listOf(edit.action, edit.type, edit.getStringExtra("title"), edit.getStringExtra("eventLocation"),
                edit.getBooleanExtra("allDay", false), Calendar.getInstance().apply { timeInMillis = edit.getLongExtra("beginTime", 0) }.get(Calendar.DATE)))

        Host.say(main, "naplánuj běh", "Na kdy ji mám naplánovat?")
        Host.say(main, "zítra", "V kolik hodin? Nebo řekněte celý den.")
        Host.say(main, "v 7:30", "Chcete přidat místo?")
        Host.say(main, "ne", "Vytvářím událost běh.")
        edit = Host.started()
        val begin = Calendar.getInstance().apply { timeInMillis = edit.getLongExtra("beginTime", 0) }
        // A timed event carries no allDay extra at all, and it begins at 07:30.
        assertEquals(listOf("běh", null, false, 7, 30), listOf(edit.getStringExtra("title"), edit.getStringExtra("eventLocation"),
            edit.hasExtra("allDay"), begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)))

        // One for today stays this year.
        Host.say(main, "naplánuj úklid", "Na kdy ji mám naplánovat?")
        Host.say(main, "dnes", "V kolik hodin? Nebo řekněte celý den.")
        Host.say(main, "celý den", "Chcete přidat místo?")
        Host.say(main, "ne", "Vytvářím událost úklid.")
        // Only the year is compared: an event planned for "dnes" begins in the current year.
        assertEquals(day(0, 0).get(Calendar.YEAR), Calendar.getInstance().apply { timeInMillis = Host.started().getLongExtra("beginTime", 0) }.get(Calendar.YEAR))
    }
}
