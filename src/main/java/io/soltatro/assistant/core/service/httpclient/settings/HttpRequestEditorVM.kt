/*
 * Form state for editing one stored HTTP request, with each field kept in LiveData. Changes to
 * most fields rerun validate, which sets valid. load fills the fields from the repository by id.
 * buildReuqestEntity turns the fields back into an entity, which test sends, save inserts or
 * updates, and delete removes by id. Each outcome is reported as a published ToastEvent or
 * FinishEvent, not a return value.
 */
package io.soltatro.assistant.core.service.httpclient.settings

import android.app.Activity
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import framework.viewmodel.BaseViewModel

import io.soltatro.assistant.android.event.FinishEvent
import io.soltatro.assistant.android.event.ToastEvent
import io.soltatro.assistant.core.service.httpclient.HttpClientRepo
import io.soltatro.assistant.core.service.httpclient.entity.HttpHeader
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity
import io.soltatro.assistant.core.util.RxUtil
import io.reactivex.Observable

class HttpRequestEditorVM(app: Application) : BaseViewModel(app) {

    /**
     * methodIndex indexes this array. Index 0 must stay GET, because validate treats index 0 as
     * the method that needs no body.
     */
    val methods = arrayOf("GET", "POST", "PUT", "DELETE", "PATCH")
    var methodIndex = MutableLiveData<Int>()

    val contentTypes = arrayOf("text/plain", "application/json", "application/xml")
    var contentTypeIndex = MutableLiveData<Int>()

    /**
     * An observable list, so bound views update on add and remove.
     */
    var headers = ObservableArrayList<HttpHeader>()
    var command = MutableLiveData<String>()
    var answer = MutableLiveData<String>()

    var body = MutableLiveData<String>()
    var url = MutableLiveData<String>()

    /**
     * Null until validate first runs.
     */
    var valid = MutableLiveData<Boolean>()

    /**
     * A null id marks a new request, so save inserts. load sets it, so save updates.
     */
    var id = MutableLiveData<Int>()

    init {
        methodIndex.value = 0
        contentTypeIndex.value = 0
        url.value = "https://"
    }

    /**
     * observeForever delivers a value that is already set, so registering the url observer runs
     * validate once at once. contentTypeIndex and headers are not observed, and validate reads
     * neither.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        command.observeForever {
            validate()
        }

        answer.observeForever {
            validate()
        }

        url.observeForever {
            validate()
        }

        methodIndex.observeForever {
            validate()
        }

        body.observeForever {
            validate()
        }
    }

    fun addHeader() {
        headers.add(HttpHeader())
    }

    /**
     * defer builds the entity only on subscription, so a missing field becomes an error toast, not
     * a crash. Only the status code is used, and the response is closed.
     */
    fun test() {
        RxUtil.applySchedulers(Observable.defer { HttpClientRepo.executeRequest(buildReuqestEntity()) })
            .subscribe({
                it.response.close()
                publish(ToastEvent("HTTP ${it.response.code}"))
            }, {
                publish(ToastEvent(it.message))
            })
    }

    /**
     * Headers go into one JSON object, so a repeated name keeps its last value: ("A","1") then
     * ("A","2") gives {"A":"2"}.
     */
    private fun buildReuqestEntity(): HttpRequestEntity {

        val h = JsonObject()

        headers.forEach {
            val name = it.name.value
            val value = it.value.value
            if (name != null && value != null)
                h.addProperty(name, value)
        }

        // 0 lets Room assign a new id on insert.
        val id = if (id.value == null) 0 else id.value!!
        // Throws if command, answer or url was never set; test and save get it as an error.
        val command = command.value!!
        val answer = answer.value!!
        val url = url.value!!
        val method = methods[methodIndex.value!!]
        val headers = h.toString()
        val contentType = contentTypes[contentTypeIndex.value!!]
        val body = body.value

        return HttpRequestEntity(
            id,
            command,
            answer,
            url,
            method,
            headers,
            contentType,
            body
        )
    }

    /**
     * The entity is built inside map, so a thrown exception reaches the error toast instead of
     * escaping.
     */
    fun save() {
        val requestR = if (id.value == null) {
            Observable.just(true).map {
                HttpClientRepo.addRequest(buildReuqestEntity())
            }
        } else {
            Observable.just(true).map {
                HttpClientRepo.updateRequest(buildReuqestEntity())
            }
        }
        RxUtil.applySchedulers(requestR)
            .subscribe({
                publish(FinishEvent(Activity.RESULT_OK))
            }, { publish(ToastEvent(it.message)) })
    }

    /**
     * Requires a loaded id. Without one, the non-null assertion throws inside map and its message
     * is shown as a toast.
     */
    fun delete() {
        RxUtil.applySchedulers(
            Observable.just(true)
                .map {
                    HttpClientRepo.deleteRequest(id.value!!)
                })
            .subscribe({
                publish(FinishEvent(Activity.RESULT_OK))
            }, { publish(ToastEvent(it.message)) })
    }

    fun removeHeader(header: HttpHeader) {
        headers.remove(header)
    }

    /**
     * With POST (index 1) and an empty body the result is false. With GET and the same fields it
     * is true.
     */
    fun validate() {
        if (command.value.isNullOrEmpty() || answer.value.isNullOrEmpty() || !validateUrl())
            valid.value = false
        // every method except GET needs a body
        else if (methodIndex.value != 0 && (body.value == null || body.value!!.isEmpty()))
            valid.value = false
        else
            valid.value = true
    }

    fun validateUrl(): Boolean {
        return if (url.value.isNullOrEmpty() ||
            (!url.value!!.startsWith("https://") && !url.value!!.startsWith("http://")) ||
            url.value!!.replace("https://", "").replace("http://", "").length <= 0) {
            false
        } else {
            true
        }
    }

    /**
     * The id is set before the row arrives. On a failed lookup the error is ignored, so the fields
     * stay as they were, yet save would still update.
     */
    fun load(id: Int) {
        this.id.value = id

        RxUtil.applySchedulers(Observable.defer { HttpClientRepo.getRequest(id) })
            .subscribe({
                command.value = it.command
                answer.value = it.answer
                url.value = it.url
                if (it.headers != null) {
                    // Loaded headers are appended to the current list, not replacing it. Each
                    // value is read as a string.
                    val h = JsonParser().parse(it.headers) as JsonObject
                    for (name in h.keySet()) {
                        val value = h[name].asString
                        headers.add(HttpHeader(name, value))
                    }
                }
                // A method with no match leaves the index unchanged, 0 (GET) by default. A null or
                // unknown content type likewise keeps its index.
                methods.indices.forEach { i ->
                    if (methods[i] == it.method) {
                        methodIndex.value = i
                    }
                }
                contentTypes.indices.forEach { i ->
                    if (contentTypes[i] == it.contentType)
                        contentTypeIndex.value = i
                }
                body.value = it.body
            }, {

            })
    }
}
