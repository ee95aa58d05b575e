/*
 * Singleton wrapping one SpeechRecognizer bound to a fixed recognition service, with this object
 * as its listener. startListening begins a free-form, one-result session in the language saved in
 * prefs; results and errors go to the single listener field, and reset replaces the recognizer
 * with a new one.
 */
package io.soltatro.assistant.core.voice

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import io.soltatro.assistant.App
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.util.Log

object SpeechRecognitionHelper : RecognitionListener {

    private var sr: SpeechRecognizer? = null
    /**
     * Time of the last onResults call, accepted or dropped; starting at 0 lets the first result
     * through.
     */
    private var lastRecognitionResult: Long = 0

    var lastRecognizedText: String? = null
        private set
    var listener: SpeechRecognizerListener? = null

    interface SpeechRecognizerListener {
        fun onSpeechRecognized(text: String)
        fun onSpeechRecognizerError()
    }

    init {
        // The recognizer is created when the object is first accessed.
        init()
    }

    fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, App.context.packageName)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SoltatroPrefs.get().getSpeechRecognitionLanguage())
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 5000L)
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 5000L)
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5000L)
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        sr?.startListening(intent)
    }

    fun cancel() {
        sr?.cancel()
    }

    fun destroy() {
        sr?.cancel()
        sr?.destroy()
    }

    /**
     * destroy keeps the old reference in sr, so reset is how to listen again after it.
     */
    fun reset() {
        destroy()
        init()
    }

    private fun init() {
        // recognize using the google quick search engine
        val componentName = ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService")
        sr = SpeechRecognizer.createSpeechRecognizer(App.context, componentName)

        sr?.setRecognitionListener(this)
    }

    override fun onRmsChanged(rmsdB: Float) {}

    /**
     * Every error code is passed on as the same callback, without the code.
     */
    override fun onError(error: Int) {
        Log.d("Recognizer error: $error")
        listener?.onSpeechRecognizerError()
    }

    override fun onResults(bundle: Bundle?) {
        val currentTime = System.currentTimeMillis()

        // only one result will be taken per second
        if (currentTime - lastRecognitionResult > 1000) {
            // Only the first entry is used; a null bundle or empty list changes nothing but the
            // timestamp.
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).let {
                if (it?.size ?: 0 > 0) {
                    // Stored before the callback so the listener can also read lastRecognizedText.
                    lastRecognizedText = it?.get(0)
                    listener?.onSpeechRecognized(it?.get(0) ?: throw NoSuchElementException())
                }
            }
        }

        // Updated on dropped results too: after an accepted result at 4200 ms, ones at 5000 and
        // 5900 are both dropped, each being under a second after the one before.
        lastRecognitionResult = System.currentTimeMillis()
    }

    override fun onReadyForSpeech(bundle: Bundle) {}

    override fun onBeginningOfSpeech() {}

    override fun onBufferReceived(bytes: ByteArray) {}

    override fun onEndOfSpeech() {}

    override fun onPartialResults(bundle: Bundle) {}

    override fun onEvent(eventType: Int, bundle: Bundle) {}
}
