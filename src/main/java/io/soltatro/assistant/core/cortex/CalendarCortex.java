/*
 * Turns keywords in a Question into dates and times. getDateTime picks a target day relative to
 * now by checking keyword groups from the app's string arrays in a fixed priority. It uses
 * getDayOfWeek and getMonth to map named days and months onto Calendar constants, and NumberCortex
 * to find a day of month. getInterval gives the span in days that a week or weekend keyword
 * implies, and getTime pulls an hour and minute out of the question's words. The formatters are
 * built from App.context when the class loads, so that context has to be set before anything here
 * is first used.
 */
package io.soltatro.assistant.core.cortex;

import android.content.Context;
import android.text.format.DateFormat;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;
import io.soltatro.sdk.model.Question;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Utility class to handle {@link Calendar} related operations
 */
public class CalendarCortex {

    /* Date formatters */
    public static final SimpleDateFormat DATE_FORMAT_LONG = (SimpleDateFormat) DateFormat
            .getLongDateFormat(App.context);  // ex: 10 august 2018
    public static final SimpleDateFormat DATE_FORMAT_SHORT = (SimpleDateFormat) DateFormat
            .getDateFormat(App.context);  // ex: 10/08/2018
    public static final SimpleDateFormat TIME_FORMAT = (SimpleDateFormat) DateFormat
            .getTimeFormat(App.context);  // ex: 15:45 ; 3:45 pm


    /**
     * Search date and time in a {@link Question}
     */
    public static Calendar getDateTime(Question question, Context context) {
        // Starts from the current moment, and every branch below moves this forward or back from
        // now while keeping the current time of day.
        Calendar calendar = Calendar.getInstance();
        Integer day = getDayOfWeek(question, context);
        Integer month = getMonth(question, context);
        getTime(question);

        boolean today = question.containsOne(context.getResources().getStringArray(R.array.day_today));
        boolean tomorrow = question.containsOne(context.getResources().getStringArray(R.array.day_tomorrow));
        boolean afterTomorrow = question.containsOne(context.getResources().getStringArray(R.array.day_after_tomorrow));
        boolean week = question.containsOne(context.getResources().getStringArray(R.array.interval_week));
        boolean weekend = question.containsOne(context.getResources().getStringArray(R.array.interval_weekend));
        question.containsOne(context.getResources().getStringArray(R.array.this_keyword));
        boolean nextWeek = question.containsOne(context.getResources().getStringArray(R.array.next_keyword));

        // Only the first matching case applies, in this order: today, tomorrow, after tomorrow,
        // week, weekend, named day, named month. When none of them matches, null is returned.
        if(today) {
            // Return todays calendar
        }else if (tomorrow) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else if (afterTomorrow) {
            calendar.add(Calendar.DAY_OF_MONTH, 2);
        } else if(week){
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                // forward to the next monday, otherwise back to the monday of this week
                calendar.add(Calendar.DAY_OF_MONTH, nextWeek ? 1 : -1);
            }
        } else if(weekend){
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }else if (day != null) {
            // a Day of week has been asked
            while (calendar.get(Calendar.DAY_OF_WEEK) != day) {
                // day uses Calendar's numbering (Sunday = 1 through Saturday = 7). A day equal to
                // today's leaves the date unchanged, and asking for Monday on a Friday adds 3
                // days.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (month != null) {
            // getMonth is zero-based like Calendar.MONTH, so the loop steps forward month by month
            // until they match, wrapping into the next year. In March (2), asking for January (0)
            // takes 10 steps.
            while (calendar.get(Calendar.MONTH) != month) {
                calendar.add(Calendar.MONTH, 1);
            }
            // if numbers, set day of month
            List<Integer> numbers = NumberCortex.getNumbers(question.getQuery());
            // Only a single number is taken as the day: "march 15" sets the 15th, while "march 15
            // at 10" finds two numbers and keeps the current day of month.
            if(numbers.size() == 1)
                calendar.set(Calendar.DAY_OF_MONTH, numbers.get(0));
        } else {
            return null;
        }
        return calendar;
    }

    /**
     * Week is checked before weekend, so a question matching both gives 7. With neither, a single
     * day is assumed.
     */
    public static int getInterval(Question question, Context context) {
        if(question.containsOne(context.getResources().getStringArray(R.array.interval_week)))
            return 7;
        else if (question.containsOne(context.getResources().getStringArray(R.array.interval_weekend)))
            return 2;
        return 1;
    }

    /**
     * Get month from a {@link Question}
     */
    public static Integer getMonth(Question question, Context context) {
        int[] monthsRId = new int[]{
                R.array.month_january,
                R.array.month_february,
                R.array.month_march,
                R.array.month_april,
                R.array.month_may,
                R.array.month_june,
                R.array.month_july,
                R.array.month_august,
                R.array.month_september,
                R.array.month_october,
                R.array.month_november,
                R.array.month_december
        };
        // Months are tried from January on and the first match wins. The returned index is
        // zero-based to line up with Calendar.MONTH.
        for (int i = 0; i < monthsRId.length; i++) {
            if (question.containsOneWord(context.getResources().getStringArray(monthsRId[i])))
                return i;
        }
        return null;
    }

    /**
     * Get day of week from a {@link Question}, counted from sunday = 1
     */
    public static Integer getDayOfWeek(Question question, Context context) {
        int[] dayRId = new int[]{
                R.array.day_sunday,
                R.array.day_monday,
                R.array.day_tuesday,
                R.array.day_wednesday,
                R.array.day_thursday,
                R.array.day_friday,
                R.array.day_saturday
        };
        // The first matching day wins, and i + 1 turns the array position into Calendar's Sunday =
        // 1 numbering.
        for (int i = 0; i < dayRId.length; i++) {
            if (question.containsOne(context.getResources().getStringArray(dayRId[i])))
                return i + 1;
        }
        return null;
    }

    /**
     * Returns [hour, minute], with any part that is not found left at 0. The first word containing
     * a colon decides both parts; otherwise the first two plain integers are taken, so "at 9 15"
     * gives [9, 15]. Words that fail to parse are skipped.
     */
    public static int[] getTime(Question question) {
        int[] time = new int[2];
        for (String word : question.getWords()) {
            try {
                if (word.contains(":")) {
                    // Parts after the second are ignored, so "9:30:15" gives [9, 30]. Empty parts
                    // are kept, so "9:" gives [9, 0].
                    String[] split = word.split(":", -1);
                    time[0] = Integer.parseInt(split[0]);
                    time[1] = Integer.parseInt(split[1]);
                    return time;
                }
                int number = Integer.parseInt(word);
                // An hour of 0 counts as unset, so a later number replaces it instead of becoming
                // the minute.
                if (time[0] == 0)
                    time[0] = number;
                else {
                    time[1] = number;
                    return time;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return time;
    }
}
