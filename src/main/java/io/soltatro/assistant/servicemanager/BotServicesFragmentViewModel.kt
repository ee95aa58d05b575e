/*
 * Supplies the list for the bot service tab in the same way as the API tab. Soltatro.botServices
 * is subscribed on the IO scheduler, and each result goes to onListLoaded on the main thread, with
 * a fixed empty-list text and adding allowed.
 */
package io.soltatro.assistant.servicemanager

import android.app.Application
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BotServicesFragmentViewModel(application: Application) : BaseServicesFragmentViewModel(application) {

    override fun getEmptyListString(): String? {
        return getApplication<Application>().getString(R.string.ai_services_empty)
    }

    override fun loadServices() {
        Soltatro.botServices
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this@BotServicesFragmentViewModel::onListLoaded)
    }

    override fun canAddService(): Boolean = true
}
