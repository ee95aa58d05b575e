/*
 * Settings screen for the calendar service that asks for calendar read permission as soon as it is
 * created. The outcome goes to the view model: on grant it sets hasPermission and loads the
 * calendar list, on denial it only clears hasPermission.
 */
package io.soltatro.assistant.core.service.calendar

import android.Manifest
import android.os.Bundle
import com.tbruyelle.rxpermissions2.RxPermissions
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.databinding.ActivityCalendarServiceSettingsBinding

class CalendarServiceSettingsActivity : MvvmActivity<ActivityCalendarServiceSettingsBinding, CalendarServiceSettingsActivityViewModel>() {

    override val layoutId = R.layout.activity_calendar_service_settings

    override val viewModelClass = CalendarServiceSettingsActivityViewModel::class

    private var rxPermissions: RxPermissions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rxPermissions = RxPermissions(this)

        // The callback receives the user's decision; loadCalendars runs only after permission is
        // granted.
        rxPermissions!!.request(Manifest.permission.READ_CALENDAR)?.subscribe { granted ->
            if (granted) {
                viewModel!!.hasPermission.set(true)
                viewModel!!.loadCalendars()

            } else {
                viewModel!!.hasPermission.set(false)
            }
        }

    }
}
