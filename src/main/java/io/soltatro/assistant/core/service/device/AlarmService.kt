/*
 * Answers three kinds of spoken request: the current time, today's date, and setting an alarm
 * either at a clock time or after a delay. canAnswer claims a question only by the time or date
 * keywords and otherwise defers to the base service. answer tries these cases in a fixed order:
 * clock keywords, date keywords, any "at" word, then any "in" word, and finally a DontKnowAnswer.
 * Both alarm paths return a spoken confirmation plus an ACTION_SET_ALARM intent built by
 * prepareIntent. The formatter field is shared by the time answer and the "in" confirmation.
 */
package io.soltatro.assistant.core.service.device

import android.content.Intent
import android.provider.AlarmClock
import android.text.format.DateFormat
import io.soltatro.assistant.R
import io.soltatro.assistant.core.cortex.CalendarCortex
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.answer.DontKnowAnswer
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.sdk.model.Question
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar

class AlarmService : SoltatroLocalService() {

    /**
     * Pattern gives a 24-hour clock with no leading zero on the hour, e.g. 7:05 or 19:05.
     */
    var formatter = SimpleDateFormat("H:mm")

    override fun canAnswer(question: Question): Observable<Boolean> {
        if (question.equalsOne(getLocalizedStringArray(R.array.s_alarm_clock_keywords))
                || question.equalsOne(getLocalizedStringArray(R.array.s_alarm_date_keywords)))
            return Observable.just(true)
        return super.canAnswer(question)
    }

    override fun answer(question: Question): Observable<Answer>? {
        // Clock keywords are checked before date keywords, so a question matching both lists gets
        // the time.
        if (question.equalsOne(getLocalizedStringArray(R.array.s_alarm_clock_keywords))) {
            val time = formatter.format(Calendar.getInstance().time)
            return Answer(time).toObservable()

        }
        if (question.equalsOne(getLocalizedStringArray(R.array.s_alarm_date_keywords))) {
            // "EEEE" yields the full weekday name, and the system long date format supplies the
            // rest; both fill the localized date template.
            val time = getLocalizedString(R.string.s_alarm_date_answer, SimpleDateFormat("EEEE").format(Calendar.getInstance().time), DateFormat.getLongDateFormat(context).format(Calendar.getInstance().time))
            return Answer(time).toObservable()
        }

        // Process alarms: whether to set one at a given time, or in X minutes
        // First query for "at"
        var largo = getLocalizedStringArray(R.array.s_alarm_keywords_at).size - 1

        (0..largo).forEach { i ->
            if (question.containsWord(getLocalizedStringArray(R.array.s_alarm_keywords_at)[i])) {
                // The "at" words are scanned before the "in" words, so a question containing one
                // of each is treated as an absolute time.
                return getAlarmAt(question).toObservable()
            }
        }

        largo = getLocalizedStringArray(R.array.s_alarm_keywords_in).size - 1

        // Then query for "in"
        (0..largo).forEach { i ->
            if (question.containsWord(getLocalizedStringArray(R.array.s_alarm_keywords_in)[i])) {
                return getAlarmIn(question).toObservable()
            }
        }

        // Neither an "at" nor an "in" word: the alarm time is not understood.
        return DontKnowAnswer().toObservable()
    }

    /**
     * Works out how long remains until the requested clock time and attaches an intent set to that
     * exact time.
     */
    private fun getAlarmAt(question: Question): Answer {
        val time = CalendarCortex.getTime(question)
        val now = Calendar.getInstance()
        val nowH = now.get(Calendar.HOUR_OF_DAY)
        val nowM = now.get(Calendar.MINUTE)
        // Borrowing an hour and wrapping past midnight makes the gap always point forward: now
        // 22:50 and asked for 7:15 gives -15 h and -35 min, then -16 h and 25 min, then 8 h 25
        // min.
        var hours = time[0] - nowH
        var minutes = time[1] - nowM
        if (minutes < 0) {
            hours--
            minutes += 60
        }
        if (hours < 0)
            hours += 24
        // The requested time is shown as e.g. 7:05; hours and minutes are passed both as numbers
        // and to pick the plural forms.
        val timeString = getLocalizedString(R.string.s_alarm_at_answer, "%d:%02d".format(time[0], time[1]), hours, getLocalizedQuantityString(R.plurals.plural_hours_2, hours), minutes, getLocalizedQuantityString(R.plurals.plural_minutes_2, minutes))
        val intent = prepareIntent(time)
        return Answer(timeString, intent)
    }

    /**
     * Adds the spoken delay to the current time; Calendar.add carries overflow, so 23:40 plus 30
     * minutes becomes 00:10.
     */
    private fun getAlarmIn(question: Question): Answer {
        val calendar = Calendar.getInstance()

        if (question.containsOne(*getLocalizedStringArray(R.array.s_alarm_keywords_hour)) && question.containsOne(*getLocalizedStringArray(R.array.s_alarm_keywords_minute))) {
            val numbers = question.numbers
            // "1 hour 30 minutes" has two numbers, used as hours then minutes; a single number
            // with both words counts as hours only.
            if (numbers.size == 2) {
                calendar.add(Calendar.HOUR_OF_DAY, numbers[0])
                calendar.add(Calendar.MINUTE, numbers[1])
            } else if (numbers.size == 1) {
                calendar.add(Calendar.HOUR_OF_DAY, numbers[0])
            }
        } else if (question.containsOne(*getLocalizedStringArray(R.array.s_alarm_keywords_hour))) {
            val numbers = question.numbers
            if (numbers.isNotEmpty())
                calendar.add(Calendar.HOUR_OF_DAY, numbers[0])
        } else if (question.containsOne(*getLocalizedStringArray(R.array.s_alarm_keywords_minute))) {
            val numbers = question.numbers
            if (numbers.isNotEmpty())
                calendar.add(Calendar.MINUTE, numbers[0])
        } else {
            val time = CalendarCortex.getTime(question)
            calendar.add(Calendar.HOUR, time[0])
            calendar.add(Calendar.MINUTE, time[1])
        }
        val timeString = getLocalizedString(R.string.s_alarm_answer, formatter.format(calendar.time))
        // Only the resulting hour of day and minute are passed on, so a delay that crosses
        // midnight sets the alarm by clock time alone.
        val intent = prepareIntent(intArrayOf(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)))
        return Answer(timeString, intent)
    }

    private fun prepareIntent(time: IntArray): Intent {
        // Alarm request labelled Soltatro, with the hour from time[0] and the minute from time[1].
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, "Soltatro")
        intent.putExtra(AlarmClock.EXTRA_HOUR, time[0])
        intent.putExtra(AlarmClock.EXTRA_MINUTES, time[1])
        return intent
    }

    /**
     * These overrides only return resource ids for the service's keywords, description, icon, name
     * and samples.
     */
    override fun getKeywords() = R.array.s_alarm_keywords

    override fun initDescription() = R.string.s_alarm_description

    override fun initIcon() = R.drawable.ic_service_alarm

    override fun initName() = R.string.s_alarm_name

    override fun initSamples() = R.array.s_alarm_samples

}
