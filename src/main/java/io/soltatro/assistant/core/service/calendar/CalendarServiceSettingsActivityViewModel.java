/*
 * Builds the list behind a calendar settings screen, with one CalendarSettingsItem for each
 * calendar the calendar provider returns. The screen binds to items and to the hasPermission flag.
 * loadCalendars rebuilds the list from scratch on every call.
 */
package io.soltatro.assistant.core.service.calendar;

import android.app.Application;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.App;

/**
 * Lists the device calendars; each item stores its own on/off switch for CalendarService.
 */
public class CalendarServiceSettingsActivityViewModel extends BaseViewModel {

    public final ObservableBoolean hasPermission = new ObservableBoolean();
    public final ObservableArrayList<CalendarSettingsItem> items = new ObservableArrayList<>();

    public CalendarServiceSettingsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs READ_CALENDAR. Runs on the main thread, because each item observes its LiveData.
     */
    public void loadCalendars() {
        // Clearing first means a repeated call replaces the list instead of appending duplicates.
        items.clear();
        // The projection puts the id in column 0 and the display name in column 1, which the
        // getLong(0) and getString(1) reads below depend on; a null selection and sort order
        // return every calendar in provider order.
        Cursor cursor = App.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME},
                null, null, null);
        // A null cursor leaves the list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(new CalendarSettingsItem(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
    }
}
