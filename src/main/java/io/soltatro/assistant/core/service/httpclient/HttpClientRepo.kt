/*
 * Keeps user-defined HTTP requests from a Room database in memory, keyed by the command that
 * triggers them, and turns a matched command into a spoken answer. Every lookup first waits on
 * ensureInit. answer then builds an OkHttp call from the stored entity, runs it, and maps the
 * response status to text. Each write goes to the database and then drops the cache, so the next
 * lookup reloads it.
 */
package io.soltatro.assistant.core.service.httpclient

import androidx.room.Room
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.service.httpclient.db.HttpClientDbDef
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity
import io.soltatro.assistant.core.service.httpclient.entity.RequestResponse
import io.soltatro.assistant.core.util.RxUtil
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.ArrayList
import java.util.HashMap

object HttpClientRepo {

    /**
     * Filled by ensureInit in the order the query returns. Null means not loaded, and reset sets
     * it back to null.
     */
    var requests: ArrayList<HttpRequestEntity>? = null
    /**
     * Holds the same entities, indexed by lowercased command. Its null state is what ensureInit
     * checks to decide whether to start a load.
     */
    var requestMap: HashMap<String, HttpRequestEntity>? = null
    /**
     * The shared load stream is cached, so callers that subscribe late get the replayed result
     * instead of a new query.
     */
    private var loading: Observable<Boolean>? = null

    /**
     * Opened on first use. With destructive fallback, a schema version change that has no
     * migration drops the stored requests instead of failing.
     */
    private val db: HttpClientDbDef by lazy {
        Room.databaseBuilder(App.context, HttpClientDbDef::class.java, "http_client_db")
                .fallbackToDestructiveMigration()
                .build()
    }

    /**
     * One client with default settings is shared by every executeRequest call.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * Emits true once the cache is loaded. Otherwise both collections are created before the query
     * runs, so a second call during loading does not query again: it waits for the same load. A
     * failed load leaves the cache unloaded.
     */
    fun ensureInit(): Observable<Boolean> {
        if (requestMap == null) {
            requests = ArrayList()
            requestMap = HashMap()
            loading = db.dao().getRequests().toObservable().map {
                requestMap!!.clear()
                for (r in it) {
                    requests!!.add(r)
                    // Keys are lowercased, so a command saved as "Lights On" is stored under
                    // "lights on".
                    requestMap!![r.command.lowercase()] = r
                }
                return@map true
            }.doOnError { reset() }.cache()
        }
        // After a successful load the cached stream replays true. The plain true only covers a
        // non-null map that has no pending stream.
        return loading ?: Observable.just(true)
    }

    fun canAnswer(command: String): Observable<Boolean> {
        return ensureInit().map { requestMap!!.containsKey(command) }
    }

    fun answer(command: String): Observable<Answer> {
        // The response is closed by use once the answer is chosen, whatever the status.
        return getRequest(command).flatMap { executeRequest(it) }.map { it.response.use { response -> responseToAnswer(response, it.request.answer) } }
    }

    fun getRequest(command: String): Observable<HttpRequestEntity> {
        return ensureInit().map {
            requestMap?.get(command)
        }
    }

    /**
     * Reads one entity straight from the database and bypasses the in-memory cache.
     */
    fun getRequest(id: Int): Observable<HttpRequestEntity> {
        return RxUtil.applySchedulers(db.dao().getRequest(id).toObservable())
    }

    fun getAllRequests(): Observable<List<HttpRequestEntity>> {
        return ensureInit().map {
            requests
        }
    }

    fun executeRequest(requestEntity: HttpRequestEntity): Observable<RequestResponse> {
        val parser = JsonParser()
        val builder = Request.Builder()
                .url(requestEntity.url)

        var body: RequestBody? = null

        // Every method other than GET gets a body: the stored body with its content type, or
        // text/plain when no type is stored. When no body is stored, an empty text/plain body is
        // sent, so a POST with no body sends zero bytes.
        if (requestEntity.method != "GET") {
            if (requestEntity.body != null) {
                if (requestEntity.contentType != null) {
                    body = requestEntity.body!!.toRequestBody(requestEntity.contentType!!.toMediaTypeOrNull())
                } else {
                    body = requestEntity.body!!.toRequestBody("text/plain".toMediaTypeOrNull())
                }
            } else {
                body = "".toRequestBody("text/plain".toMediaTypeOrNull())
            }
        }

        if (requestEntity.headers != null) {
            // Headers are stored as a JSON object string, and each value is read as a string.
            // Parsing happens when executeRequest is called, so malformed headers throw there
            // rather than through the returned stream.
            val headersObject = parser.parse(requestEntity.headers) as JsonObject
            for (key in headersObject.keySet()) {
                val value = headersObject.get(key).asString
                builder.header(key, value)
            }
        }

        builder.method(requestEntity.method, body)

        val request = builder.build()
        // The call runs synchronously inside map. It only starts on subscription and blocks
        // whichever thread subscribes.
        return Observable.just(request).map {
            RequestResponse(requestEntity, client.newCall(request).execute())
        }
    }

    fun responseToAnswer(response: Response, answer: String): Answer {
        // Only status 200 counts as success. A 201 or 204 still produces the error text carrying
        // that code.
        if (response.code == 200) {
            return Answer()
                    .addItem(AnswerItem().setText(answer).setSpeech(answer))
        } else {
            val error = App.context.getString(R.string.s_http_client_error_answer, response.code)
            return Answer()
                    .addItem(AnswerItem().setText(error).setSpeech(error))
        }
    }

    /**
     * The database write runs on the caller's thread, and reset then forces the next lookup to
     * reload.
     */
    fun addRequest(request: HttpRequestEntity) {
        db.dao().add(request)
        reset()
    }

    fun updateRequest(request: HttpRequestEntity) {
        db.dao().update(request)
        reset()
    }

    fun deleteRequest(id: Int) {
        db.dao().delete(id)
        reset()
    }

    /**
     * Clears all three together, so the null map makes the next ensureInit start a fresh query.
     * Subscribers to the old stream still get its result.
     */
    fun reset() {
        requests = null
        requestMap = null
        loading = null
    }
}
