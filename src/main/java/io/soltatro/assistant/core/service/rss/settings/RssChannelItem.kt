/*
 * Holds a channel's name, URL and image as observable LiveData values.
 */
package io.soltatro.assistant.core.service.rss.settings

import androidx.lifecycle.MutableLiveData

class RssChannelItem {
    val name = MutableLiveData<String>()
    val url = MutableLiveData<String>()
    val image = MutableLiveData<String>()
}
