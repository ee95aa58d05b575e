/*
 * Answers questions by sending their text as English queries to a Dialogflow V2 agent and turning
 * the reply into an Answer. Construction runs init, which loads service-account credentials from
 * the given key stream once, builds a SessionsClient for the configured endpoint and opens a
 * session with a random id. reset repeats this with the cached credentials. answer reads whichever
 * client and session init last assigned, and createAnswer picks one fulfillment message and maps
 * it to a plain, API or don't-know answer.
 */
package io.soltatro.assistant.core.service.base

import com.google.api.gax.core.FixedCredentialsProvider
import com.google.auth.oauth2.GoogleCredentials
import com.google.auth.oauth2.ServiceAccountCredentials
import com.google.cloud.dialogflow.v2.DetectIntentRequest
import com.google.cloud.dialogflow.v2.DetectIntentResponse
import com.google.cloud.dialogflow.v2.QueryInput
import com.google.cloud.dialogflow.v2.SessionName
import com.google.cloud.dialogflow.v2.SessionsClient
import com.google.cloud.dialogflow.v2.SessionsSettings
import com.google.cloud.dialogflow.v2.TextInput
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.protobuf.util.JsonFormat
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.answer.ApiAnswer
import io.soltatro.assistant.core.entity.answer.DontKnowAnswer
import io.soltatro.assistant.core.service.api.response.AnswerResponse
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.sdk.model.Question
import io.reactivex.Observable
import java.io.InputStream
import java.util.Random
import java.util.UUID

open class BaseDialogFlowV2Service(private val key: InputStream) : BaseSoltatroService() {

    /**
     * Written by init and read by answer; null until init's work has run or if it failed.
     */
    var sessionClient: SessionsClient? = null
    var session: SessionName? = null

    // Read once: the key stream can't be read again when reset() re-runs init().
    private val credentials by lazy { GoogleCredentials.fromStream(key) }

    init {
        init()
    }

    private fun init() {
        // Client and session are assigned on the schedulers from applySchedulers. Errors are only
        // logged, so both may stay null.
        RxUtil.applySchedulers(Observable.just(true)
                .map {
                    // The key must be a service-account key, since the project id comes from it;
                    // any other credential type fails this cast, and the error reaches the logging
                    // handler below.
                    val projectId = (credentials as ServiceAccountCredentials).projectId

                    sessionClient =  SessionsClient
                            .create(SessionsSettings
                                    .newBuilder()
                                    .setEndpoint(SoltatroPrefs.get().dialogflowEndpoint)
                                    .setCredentialsProvider(FixedCredentialsProvider.create(credentials))
                                    .build())

                    // A new random UUID on each init, so every reset starts a fresh Dialogflow
                    // session rather than continuing the previous conversation.
                    session = SessionName.of(projectId, UUID.randomUUID().toString())
                    true
                })
                .subscribe({}, { Log.e(it) })
    }

    override fun reset() {
        init()
    }

    /**
     * Accepts every question.
     */
    override fun canAnswer(question: Question): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun answer(question: Question): Observable<Answer> {
        return RxUtil.applySchedulers(Observable.just(true)
                .map {
                    // Create DetectIntentRequest
                    val request = DetectIntentRequest.newBuilder()
                            .setSession(session.toString())
                            .setQueryInput(QueryInput.newBuilder()
                                    .setText(TextInput.newBuilder()
                                            .setText(question.query)
                                            .setLanguageCode("en")))
                            .build()

                    // If no client was created, detectIntent is skipped and createAnswer gets
                    // null, which yields a DontKnowAnswer.
                    createAnswer(sessionClient?.detectIntent(request))
                })
    }

    private fun createAnswer(response: DetectIntentResponse?): Answer {
        // An intent without fulfillment messages has nothing to say.
        if (response != null && response.queryResult.fulfillmentMessagesCount > 0) {

            // Picks one fulfillment message at random; with 3 messages the index is 0 to 2.
            val index = Random().nextInt(response.queryResult.fulfillmentMessagesCount)
            val data = response.queryResult.fulfillmentMessagesList[index]

            // A message with an empty payload is treated as plain text, and its first text line
            // becomes the answer.
            if (data.payload.fieldsCount == 0) {
                return Answer(data.text.getText(0))
            } else {
                // The payload Struct is printed as JSON so Gson can map it onto AnswerResponse.
                val json = JsonFormat.printer().print(data.payload)
                val answerResponse: AnswerResponse
                try {
                    answerResponse = Gson().fromJson(json, AnswerResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    Log.e(e)
                    // On a payload that doesn't parse, this falls back to the string form of the
                    // message's text field.
                    return Answer(data.text.toString())
                }
                return ApiAnswer(answerResponse, meta)
            }
        } else {
            return DontKnowAnswer()
        }
    }
}
