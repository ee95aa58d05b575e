/*
 * View model for the routines screen. addRoutine takes no arguments and has an empty body.
 */
package io.soltatro.assistant.routines

import android.app.Application
import framework.viewmodel.BaseViewModel

class RoutinesActivityVM(application: Application): BaseViewModel(application) {

    fun addRoutine() {
    }
}
