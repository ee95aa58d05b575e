/*
 * View model for the routine editor dialog, adding nothing to BaseViewModel.
 */
package io.soltatro.assistant.routines

import android.app.Application
import framework.viewmodel.BaseViewModel

class RoutineEditorDialogVM(app: Application) : BaseViewModel(app)
