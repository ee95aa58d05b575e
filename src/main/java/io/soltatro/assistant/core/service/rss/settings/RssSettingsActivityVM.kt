/*
 * View model for the RSS settings screen that keeps the channel list and the rssMaxCount
 * preference. onCreate loads the preference from SoltatroPrefs and then the channels. The add and
 * detail actions publish an EditEntityEvent for the activity to act on, and each change to the
 * count is written back to prefs.
 */
package io.soltatro.assistant.core.service.rss.settings

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.service.base.event.EditEntityEvent
import io.soltatro.assistant.core.service.rss.RssRepository
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil

class RssSettingsActivityVM(app: Application): BaseViewModel(app) {

    val items = ObservableArrayList<RssChannelEntity>()
    val maxCount = MutableLiveData<Int>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        maxCount.value = SoltatroPrefs.get().rssMaxCount

        refresh()
    }

    fun refresh() {
        RxUtil.applySchedulers(RssRepository.getChannelsList())
                .subscribe({
                    // On success the whole list is replaced, so a reload never duplicates rows; on
                    // error the old list stays and the error is logged.
                    items.clear()
                    items.addAll(it)
                }, {
                    Log.e(it)
                })
    }

    fun addRss() {
        publish(EditEntityEvent(null))
    }

    /**
     * Needs onCreate to have set maxCount first, because the !! reads throw on null. Decreasing
     * stops at 1: from 1 the value stays 1, and from 3 it becomes 2. Increasing has no upper
     * bound.
     */
    fun changeMaxCount(increase: Boolean) {
        if (increase) maxCount.value = maxCount.value!! + 1
        else {
            if (maxCount.value!! > 1) maxCount.value = maxCount.value!! - 1
        }

        val prefs = SoltatroPrefs.get()
        prefs.rssMaxCount = maxCount.value!!
    }

    fun showDetail(item: RssChannelEntity) {
        publish(EditEntityEvent(item.id))
    }
}
