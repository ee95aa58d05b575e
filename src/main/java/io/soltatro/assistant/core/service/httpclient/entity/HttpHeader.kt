/*
 * Header name and value held as LiveData, so form fields can edit them in place.
 */
package io.soltatro.assistant.core.service.httpclient.entity

import androidx.lifecycle.MutableLiveData

/**
 * The no-arg form leaves both values null. Such headers are skipped when the request is built.
 */
class HttpHeader() {

    val name = MutableLiveData<String>()
    val value = MutableLiveData<String>()

    constructor(name: String, value: String) : this() {
        this.name.value = name
        this.value.value = value
    }
}
