/*
 * An empty view model for the services screen that adds nothing to BaseViewModel.
 */
package io.soltatro.assistant.servicemanager

import android.app.Application
import framework.viewmodel.BaseViewModel

class ServicesActivityVM(app: Application) : BaseViewModel(app)
