/*
 * Wraps one calendar with an enabled flag that is read from and written back to the
 * service_calendar preferences under its id, the store CalendarService filters by.
 */
package io.soltatro.assistant.core.service.calendar

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import io.soltatro.assistant.App

class CalendarSettingsItem(val id: Long,val name:String) : BaseObservable() {

    var enabled: MutableLiveData<Boolean> = MutableLiveData()


    init {
        // Calendars count as enabled when no value is stored.
        enabled.value = App.context.getSharedPreferences("service_calendar", Context.MODE_PRIVATE).getBoolean(id.toString(), true)
        // Every change to enabled is saved at once under the calendar id.
        enabled.observeForever {
            App.context.getSharedPreferences("service_calendar", Context.MODE_PRIVATE).edit().putBoolean(id.toString(), it!!).apply()
        }
    }


}
