/*
 * Runs a spoken dialog that either lists calendar events or collects the details of a new event.
 * canAnswer and answer route each question by the inherited state. From idle, read keywords
 * trigger a calendar provider query of event instances, while write keywords start a chain of
 * prompts for name, date, time and place. Each request helper moves state one step and returns an
 * auto-listening answer, so the user's reply comes back to answer in the new state. finish hands
 * the collected fields to an edit intent, and reset clears them for the next dialog.
 */
package io.soltatro.assistant.core.service.calendar

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.cortex.CalendarCortex
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.util.Log
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date

class CalendarService : SoltatroLocalService() {
    /**
     * Dialog steps kept in the inherited state; only the request helpers move state forward, and
     * reset returns it to idle.
     */
    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_REQUEST_NAME = 1
        private const val STATE_REQUEST_DATE = 2
        private const val STATE_REQUEST_TIME = 3
        private const val STATE_REQUEST_PLACE_YES_NO = 4
        private const val STATE_REQUEST_PLACE = 5

    }

    /**
     * Collected answers stay here between calls, so they persist across the turns of one dialog
     * until finish or reset clears them.
     */
    private var eventName: String? = null
    private var eventDate: Calendar? = null
    /**
     * Hour and minute pair as returned by CalendarCortex.getTime; index 0 is applied as
     * HOUR_OF_DAY and index 1 as MINUTE.
     */
    private var time: IntArray? = null
    private var place: String? = null
    /**
     * Set when the user replies with the localized all-day word; finish then adds the allDay
     * extra.
     */
    private var allday = false


    /**
     * While a dialog is in progress every question is claimed, so replies such as a bare date or a
     * yes reach this service rather than being matched by keywords.
     */
    override fun canAnswer(question: Question): Observable<Boolean> {
        return if (state == STATE_IDLE)
            Observable.just(question).map {
                question.containsOne(*getLocalizedStringArray(R.array.s_calendar_write_keywords)) ||
                question.containsOne(*getLocalizedStringArray(R.array.s_calendar_read_keywords))
            }
        else
            Observable.just(true)
    }

    /**
     * Starts from an empty Answer, so a branch that sets nothing, such as idle with no keyword
     * match, yields an empty reply.
     */
    override fun answer(question: Question) = Observable.just(question).map {
        var a = Answer()

        when (state) {
            STATE_IDLE -> {
                // Read keywords are checked first, so a question matching both lists is treated as
                // a lookup; if permission is missing getEvents returns null and the empty answer
                // is kept.
                if (it.containsOne(*getLocalizedStringArray(R.array.s_calendar_read_keywords))) {
                    a = getEvents(it) ?: a
                } else if (it.containsOne(*getLocalizedStringArray(R.array.s_calendar_write_keywords))) {
                    // The name is what remains after stripping both the write keywords and the
                    // extra removal words; if nothing is left the dialog asks for a name before
                    // the date.
                    eventName =
                        it.removeWords(getLocalizedStringArray(R.array.s_calendar_write_keywords),getLocalizedStringArray(R.array.s_calendar_write_remove_keywords))
                    a = if (eventName!!.isEmpty()) requestName() else requestDate()
                }

            }

            STATE_REQUEST_NAME -> {
                eventName = it.getQuery()
                a = requestDate()

            }

            STATE_REQUEST_DATE -> {
                // A null result means no date could be parsed; state stays at the date step and
                // the error prompt listens again.
                eventDate = CalendarCortex.getDateTime(it, localizedContext)
                if (eventDate != null) {
                    // A date before today is moved one year ahead. For example, a day already
                    // passed this year becomes that day next year. The date keeps the current time
                    // of day, so today itself stays.
                    if (eventDate!!.before(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) })) { //Event in the past
                        eventDate!!.add(Calendar.YEAR, 1) //We add one year
                    }
                    a = requestTime()
                } else {
                    a = Answer(getLocalizedString(R.string.s_calendar_request_date_error)).setAutoListen(true)
                }
            }
            STATE_REQUEST_TIME -> {
                // Compared case-insensitively against the whole query, so only a reply made of
                // just the all-day word matches.
                val allday = getLocalizedString(R.string.s_calendar_allday).lowercase()
                if (it.query.equals(allday, true)) {
                    this.allday = true
                    a = requestPlaceYesNo()
                } else {
                    time = CalendarCortex.getTime(it)
                    // A parsed time of exactly 00:00 is handled like no time and re-prompts.
                    // Otherwise hour and minute replace those of the stored date, e.g. [14, 30]
                    // gives 14:30 on the chosen day.
                    if (time != null && !(time!![0] == 0 && time!![1] == 0)) {
                        eventDate!!.set(Calendar.HOUR_OF_DAY, time!![0])
                        eventDate!!.set(Calendar.MINUTE, time!![1])
                        a = requestPlaceYesNo()
                    } else {
                        a = Answer(getLocalizedString(R.string.s_calendar_request_time_error)).setAutoListen(true)
                    }
                }
            }
            STATE_REQUEST_PLACE_YES_NO -> {
                // Any reply without a localized yes word skips the place and finishes at once.
                if (it.containsOne(*getLocalizedStringArray(R.array.yes)))
                    a = requestPlace()
                else
                    a = finish()

            }
            STATE_REQUEST_PLACE -> {
                place = it.getQuery()
                a = finish()
            }
        }
        a
    }

    private fun requestName(): Answer {
        state = STATE_REQUEST_NAME
        return Answer(getLocalizedString(R.string.s_calendar_request_name)).setAutoListen(true)
    }

    private fun requestDate(): Answer {
        state = STATE_REQUEST_DATE
        return Answer(getLocalizedString(R.string.s_calendar_request_date)).setAutoListen(true)
    }

    private fun requestTime(): Answer {
        state = STATE_REQUEST_TIME
        return Answer(getLocalizedString(R.string.s_calendar_request_time)).setAutoListen(true)
    }

    private fun requestPlaceYesNo(): Answer {
        state = STATE_REQUEST_PLACE_YES_NO
        return Answer(getLocalizedString(R.string.s_calendar_request_place_yes_no)).setAutoListen(true)
    }

    private fun requestPlace(): Answer {
        state = STATE_REQUEST_PLACE
        return Answer(getLocalizedString(R.string.s_calendar_request_place)).setAutoListen(true)
    }

    private fun finish(): Answer {
        // The confirmation text is built before reset runs, which is why eventName is still
        // available here.
        val a = Answer(getLocalizedString(R.string.s_calendar_request_finish, eventName))



        // The intent carries the collected fields as calendar event extras; setAutoRun below
        // attaches it to the answer.
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra("title", eventName)
        if (place != null)
            intent.putExtra("eventLocation", place)
        // eventDate is set whenever this runs, because the time step is entered only after a date
        // was parsed. For all-day events it still holds the time of day it was parsed with.
        intent.putExtra("beginTime", eventDate!!.timeInMillis)
        if (allday)
            intent.putExtra("allDay", true)

        a.setAutoRun(intent)
        // Clearing fields and state here ends the dialog, so the next question is again routed by
        // keywords in canAnswer.
        reset()
        return a
    }

    override fun showSettings(context: Context) {
        context.startActivity(Intent(context, CalendarServiceSettingsActivity::class.java))
    }

    /**
     * Returns null when calendar read permission is not held, letting the caller keep its empty
     * answer.
     */
    private fun getEvents(q: Question): Answer? {
        if(!requestPermission(Manifest.permission.READ_CALENDAR,getLocalizedString(R.string.permission_request_calendar_read))){
            return null;
        }
        val a = Answer()

        val cr = context.contentResolver


        // Without a date in the question, the lookup starts from now.
        var startDate = CalendarCortex.getDateTime(q, localizedContext)
        if (startDate == null)
            startDate = Calendar.getInstance()
        if (startDate != null) {

            // Number of days the window covers, taken from the question.
            val interval = CalendarCortex.getInterval(q, localizedContext)

            // Both bounds are moved to 00:00 of their day; with an interval of 1 starting today
            // the window runs from today 00:00 to tomorrow 00:00.
            startDate!!.set(Calendar.HOUR_OF_DAY,0)
            startDate!!.set(Calendar.MINUTE,0)

            val endDate = startDate!!.clone() as Calendar

            endDate.set(Calendar.HOUR_OF_DAY, 0)
            endDate.set(Calendar.MINUTE, 0)

            endDate.add(Calendar.DATE, interval)

            val selection = StringBuilder()

            // Keeps instances whose begin lies inside the window, both ends inclusive.
            selection.append("(begin >= ${startDate!!.timeInMillis} AND begin <= ${endDate.timeInMillis})")

            var prefs = App.context.getSharedPreferences("service_calendar", Context.MODE_PRIVATE)

            // Each preference key is a calendar id saved by CalendarSettingsItem; ids stored as
            // false are excluded, while calendars never toggled have no key and stay included.
            if (prefs.all.size != 0) {
                for (key in prefs.all.keys) {
                    if (!prefs.getBoolean(key, false)) {
                        selection.append(" AND calendar_id != $key")
                    }
                }
            }
            Log.i("${CalendarCortex.DATE_FORMAT_SHORT.format(startDate!!.time) } - ${ CalendarCortex.DATE_FORMAT_SHORT.format(endDate.time)}")

            // The Instances URI takes begin and end millis as path segments, which expands
            // recurring events into their single occurrences within that range.
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, startDate!!.timeInMillis)
            ContentUris.appendId(builder, endDate.timeInMillis)

            // Sorted by begin, so items come out in chronological order.
            val cur = cr.query(builder.build(), null, selection.toString(), null, "begin ASC")


            while (cur!!.moveToNext()) {
                val eventId = cur.getLong(cur.getColumnIndex(CalendarContract.Instances.EVENT_ID))
                // Get the field values
                val title = cur.getString(cur.getColumnIndex(CalendarContract.Instances.TITLE))
                val startDate = Date(cur.getLong(cur.getColumnIndex(CalendarContract.Instances.BEGIN)))
                val endDate = Date(cur.getLong(cur.getColumnIndex(CalendarContract.Instances.END)))
                val place = cur.getString(cur.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION))

                val date = CalendarCortex.DATE_FORMAT_LONG.format(startDate)
                val time = CalendarCortex.TIME_FORMAT.format(startDate) + " - " + CalendarCortex.TIME_FORMAT.format(endDate)
                val allDay = cur.getInt(cur.getColumnIndex(CalendarContract.Instances.ALL_DAY))
                // All-day instances show the localized all-day word instead of the start and end
                // times.
                val subtitle = "$date " + if (allDay == 1) getLocalizedString(R.string.s_calendar_allday) else time

                val item = AnswerItem().setTitle(title).setSubtitle(subtitle).setSpeech("$title $subtitle")
                if (place != null && !place.isEmpty()) {
                    item.setText(place)
                }

                // Tapping an item opens the event by its id through the calendar provider's events
                // URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/" + eventId))
                item.setCommand(Command(intent))


                a.addItem(item)

            }
            cur.close()

            // An empty result still gets one item, so the user hears that nothing was found.
            if (a.items.size == 0) {
                val item = AnswerItem().setTextAndSpeech(getLocalizedString(R.string.s_calendar_no_event_found))
                a.addItem(item)
            }
            return a
        }

        return null
    }


    /**
     * Also called by finish; returns every dialog field to its default so a new request starts
     * clean.
     */
    override fun reset() {
        state = STATE_IDLE
        eventName = null
        eventDate = null
        time = null
        place = null
        allday = false
    }


    override fun initName(): Int {
        return R.string.s_calendar_name
    }

    override fun initDescription(): Int {
        return R.string.s_calendar_description
    }

    override fun initIcon(): Int {
        return R.drawable.ic_service_calendar
    }

    override fun initSamples(): Int {
        return R.array.s_calendar_samples
    }

    override fun initHasSettings(): Boolean {
        return true
    }
}
