/*
 * Backs the channel editor form with live fields. edit loads a stored channel and calls connect,
 * which connects to the URL to fill in name and image and records the URL that worked. save then
 * adds or updates the channel from those fields and publishes a finish event, and delete removes
 * it the same way.
 */
package io.soltatro.assistant.core.service.rss.editor

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.R
import io.soltatro.assistant.android.event.FinishEvent
import io.soltatro.assistant.android.event.ToastEvent
import io.soltatro.assistant.core.service.rss.RssRepository
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.reactivex.Observable

class RssEditorActivityVM(app: Application) : BaseViewModel(app) {
    val url = MutableLiveData<String>()
    val connectedUrl = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val id = MutableLiveData<Int>()
    val keywords = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()


    init {
        loading.value = false
        id.value = 0
    }

    fun edit(id: Int) {
        this.id.value = id
        // If loading fails, the error is only logged and the id stays set, so a later save updates
        // that id.
        RxUtil.applySchedulers(RssRepository.getChannel(id))
            .subscribe({
                url.value = it.url
                keywords.value = it.keywords

                // Runs after url is filled, since connect reads it.
                connect()
            }, { Log.e(it) })
    }

    fun connect() {
        // Both result branches set it back to false.
        loading.value = true
        // Deferred, so an address that can't be parsed ends in the error branch too.
        RxUtil.applySchedulers(Observable.defer { RssRepository.connect(url.value!!) })
            .subscribe({
                name.value = it.channel?.title!!.trim()
                image.value = it.channel?.image?.url
                // Remembers the URL that loaded successfully; saving a channel stores this, not
                // whatever is typed later.
                connectedUrl.value = url.value
                loading.value = false
            }, {
                loading.value = false
                publish(ToastEvent(R.string.s_rss_editor_connection_error))
            })
    }


    fun save() {
        // Wrapping the repository call in map sends any exception to the error handler, where it
        // is logged and the screen stays open; this includes a field still null because no
        // connection succeeded.
        RxUtil.applySchedulers(Observable.just(true)
            .map {
                // An id of 0 marks a channel that has not been stored yet
                if (id.value == 0) {
                    // Keywords are stored lowercased, so "News, Tech" becomes "news, tech".
                    RssRepository.addChannel(name.value!!, connectedUrl.value!!, image.value, keywords.value!!.lowercase())
                } else {
                    RssRepository.updateChannel(id.value!!, name.value!!.trim(), connectedUrl.value!!, image.value, keywords.value!!.lowercase())
                }

                true
            })
            .subscribe({ publish(FinishEvent(Activity.RESULT_OK)) }, { Log.e(it) })
    }

    fun delete() {
        RxUtil.applySchedulers(Observable.just(true)
            .map {
                RssRepository.deleteChannel(id.value!!)

                true
            })
            .subscribe({ publish(FinishEvent(Activity.RESULT_OK)) }, { Log.e(it) })
    }

}
