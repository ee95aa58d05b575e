/*
 * Links the assistant's answer stream to the main screen's UI state. On ON_CREATE it subscribes
 * answerConsumer to Soltatro. Each answer then stops current speech, publishes the answer, sets
 * the scroll position, may play streams, speaks, and records the utterance id after which
 * listening should restart. User actions such as voice, typing, item clicks and hint clicks are
 * passed to Soltatro or published as intent events. On resume, the view model registers as
 * BillingHelper's listener, so purchase updates refresh premium.
 */
package io.soltatro.assistant.main

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import framework.livedata.SafeMutableLiveData
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.billing.BillingHelper
import io.soltatro.assistant.billing.BillingListener
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.MediaPlayerHelper
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.voice.SpeechRecognitionHelper
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import io.soltatro.assistant.event.IntentUiEvent
import io.reactivex.Notification
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class MainActivityViewModel(application: Application) : BaseViewModel(application), BillingListener {
    // Observables
    var items: ObservableArrayList<AnswerItem> = Soltatro.items
    var request = MutableLiveData<String>()
    var latestAnswer = MutableLiveData<Answer>()
    var scrollTo = MutableLiveData<Int>()
    var isListening = SafeMutableLiveData(false)
    var isTyping = SafeMutableLiveData(false)
    var pendingQuestion: String? = null

    // Utterance id after which listening starts again
    var listenAfterUtteranceId: String? = ""
        private set
    /**
     * Starts as true and keeps that value until the first purchase refresh reports.
     */
    var premium = SafeMutableLiveData(true)

    // Subscriptions
    internal var subsriptions: CompositeDisposable? = CompositeDisposable()

    internal var answerConsumer = Consumer<Notification<Answer>> { consumeAnswer(it) }

    /**
     * Only onNext and onError notifications are handled; a completion notification does nothing.
     */
    private fun consumeAnswer(response: Notification<Answer>) {
        if (response.isOnNext) {
            // Muting the tts before speaking answer's text
            TextToSpeechHelper.mute()

            latestAnswer.value = response.value

            if (response.value?.items != null) {
                // This is the index just before the answer's items when they sit at the end of
                // Soltatro.items. With 10 items and 3 answer items it gives 6. Negative results are
                // skipped.
                val i = Soltatro.items.size - response.value!!.items.size - 1
                if (i >= 0) {
                    scrollTo.value = i
                }
            }

            // Playing items streams if there is only one stream
            if (response.value!!.hasOneStream()) {
                for (answerItem in response.value!!.items) {
                    if (answerItem.stream != null) {
                        MediaPlayerHelper.play(answerItem.stream)
                    }
                }
            }

            // If the answer has some things to say, let's start speaking
            TextToSpeechHelper.speak(response.value!!.getSpeech())

            // Read after speak, so while the engine is ready this is the id of the last chunk that
            // the call queued. It is kept when the answer or the preferences ask for auto-listen.
            listenAfterUtteranceId = if (response.value!!.isAutoListen || SoltatroPrefs.get().isAutoListenEnabled) {
                TextToSpeechHelper.lastUtteranceId
            } else {
                null
            }
        }
        if (response.isOnError) {
            Log.e(response.error)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Replaces the disposable container created with the field, so a new ON_CREATE starts from
        // an empty set of subscriptions.
        subsriptions = CompositeDisposable()
        subsriptions!!.add(Soltatro.subscribe(answerConsumer))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        BillingHelper.listener = this
        BillingHelper.refreshPurchases()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        subsriptions?.dispose()
    }

    fun startListening() {
        // Works as a toggle: a first tap sets the listening state and starts recognition, and a
        // second tap sets the idle state and clears the flag.
        if (!isListening.value!!) {
            Soltatro.setState(Soltatro.STATE_LISTENING)
            SpeechRecognitionHelper.startListening()
            isListening.value = true
        } else {
            Soltatro.setState(Soltatro.STATE_IDLE)
            isListening.value = false
        }
    }

    fun clearCurrentService() {
        Soltatro.clearCurrentService()
    }

    fun clearCurrentServiceAndItems() {
        clearCurrentService()
        // This also empties Soltatro.items, since both names refer to the same list, before the
        // welcome message is requested.
        items.clear()
        TextToSpeechHelper.mute()
        Soltatro.requestWelcomeMessage()
    }

    fun answer(input: String?) {
        isListening.value = false
        request.value = input
        if (input != null) {
            Soltatro.answer(input)
        }
        // Points at the last item; with 5 items this is 4, and with none it is -1. It is set even
        // when input is null.
        scrollTo.value = Soltatro.items.size - 1
    }

    fun onSpeechRecognizerError() {
        isListening.value = false
        Soltatro.setState(Soltatro.STATE_ERROR)
    }

    fun onKeyboardClick() {
        isTyping.value = !isTyping.value!!
    }

    fun onItemClick(item: AnswerItem) {
        if (item.command != null) {
            // The service instance is looked up even when the command's intent is used instead.
            val instance = Soltatro.serviceHub.getServiceInstance(item.service)

            // An intent takes priority. Otherwise Soltatro handles the click only if the item's
            // service has an instance.
            if (item.command!!.intent != null) {
                publish(IntentUiEvent(item.command!!.intent!!))
            } else if (instance != null) {
                Soltatro.handleItemClick(item)
            }
        }
    }

    fun onHintClick(hint: Hint) {
        if (hint.intent != null) {
            try {
                publish(IntentUiEvent(hint.intent!!))
            } catch (e: Exception) {
                // If publishing fails, the error state is set and an error answer is sent through
                // Soltatro.
                Soltatro.setState(Soltatro.STATE_ERROR)
                Soltatro.publish(Answer(App.context.getString(R.string.answer_intent_error)))
            }
        } else {
            Soltatro.handleHintClick(hint)
        }
    }

    override fun onPurchasesUpdated() {
        premium.value = BillingHelper.isPremium
    }

    override fun onBuySuccess() {}

    fun executePendingQuestion() {
        // Asks the question at most once; the field is cleared whether or not a question was
        // pending.
        pendingQuestion?.let { answer(it) }
        pendingQuestion = null
    }
}
