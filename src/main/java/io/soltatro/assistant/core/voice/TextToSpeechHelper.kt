/*
 * Speaks text through one shared Android TextToSpeech engine that the object creates when it is
 * first used. Until the engine's onInit reports success, text given to speak waits in a queue;
 * onInit applies the saved language, pitch and speed and then speaks the waiting texts. Long texts
 * are cut into chunks, and each chunk is added to the engine's queue under a new numeric utterance
 * id. The engine's start and done callbacks pass those ids to the Listener.
 */
package io.soltatro.assistant.core.voice

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import io.soltatro.assistant.App
import io.soltatro.assistant.core.AnalyticsHelper
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.assistant.core.util.Log
import java.util.Locale

object TextToSpeechHelper : TextToSpeech.OnInitListener {

    /**
     * Texts no longer than this are spoken whole.
     */
    private const val MAX_SPEECH_INPUT_LENGTH = 3990
    /**
     * Splitting looks for a dot at or after this index, so a dot-ended chunk is at least 3501
     * chars. A 4000-char text with no dot, or whose dot lies at or past MAX_SPEECH_INPUT_LENGTH,
     * is spoken as 3500 chars, then 500.
     */
    private const val MAX_SPEECH_INPUT_CUT_LENGTH = 3500

    private var tts: TextToSpeech? = null
    /**
     * Null unless texts arrived before the engine was ready; it is set back to null once those
     * texts are spoken.
     */
    private var speakQueue: ArrayList<String?>? = null
    private var ttsReady = false
    /**
     * Counter that is raised before each chunk is spoken, so the first chunk gets id 2.
     */
    private var UTTERANCE_ID = 1

    val lastUtteranceId: String
        get() = UTTERANCE_ID.toString()

    var listener: Listener? = null

    /**
     * Lists only locales that the engine supports with both language and country, as strings such
     * as "en_US". A locale whose check throws is skipped. The list is empty while there is no
     * engine.
     */
    val availableLanguages: List<String>
        get() {
            val locales = Locale.getAvailableLocales()
            val list = arrayListOf<String>()
            for (locale in locales) {
                try {
                    if (tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        list.add(locale.toString())
                    }
                } catch (ignored: Throwable) {
                }
            }
            return list
        }

    var defaultLanguage: String?
        get() = tts?.defaultLanguage.toString()
        set(language) {
            if (language != null) {
                // Turns underscore names such as "en_US" into the tag form "en-US", which
                // forLanguageTag expects.
                tts?.language = Locale.forLanguageTag(language.replace('_', '-'))
            }
        }

    val engine: String?
        get() = tts?.defaultEngine

    /**
     * Finds the installed engine whose package name matches the default engine and returns its
     * display label. Returns null when there is no match or no engine.
     */
    val engineName: String?
        get() {
            val engine = engine
            val engines = tts?.engines
            if (engines != null) {
                for (engineInfo in engines) {
                    if (engineInfo.name == engine) {
                        return engineInfo.label
                    }
                }
            }
            return null
        }

    init {
        init()
    }

    fun destroy() {
        tts?.stop()
        // The reference to the shut-down engine stays in tts; reset replaces it with a new engine.
        tts?.shutdown()
    }

    private fun init() {
        tts = TextToSpeech(App.context, this)
    }

    fun reset() {
        destroy()
        // Texts wait in the queue until the new engine reports ready.
        ttsReady = false
        init()
    }

    fun mute() {
        // stop also drops the utterances still waiting in the engine's queue, not just the current
        // one.
        tts?.stop()
    }

    fun setPitch(pitch: Float) {
        tts?.setPitch(pitch)
    }

    fun setSpeed(speed: Float) {
        tts?.setSpeechRate(speed)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            if (DeviceUtils.isTTSInstalled()) {
                val engine = tts?.defaultEngine
                AnalyticsHelper.get().logTtsEngine(engine)
                Log.d("Default TTS: $engine")

                // The preferences are applied before the waiting texts are replayed, so those
                // texts use the saved language, pitch and speed.
                tts?.language = Locale.forLanguageTag(SoltatroPrefs.get().ttsLanguage)
                tts?.setPitch(SoltatroPrefs.get().ttsPitch)
                tts?.setSpeechRate(SoltatroPrefs.get().ttsSpeed)

                // TTS ready, speaking the texts queued before initialization
                ttsReady = true
                if (speakQueue != null) {
                    for (i in speakQueue!!.indices) {
                        speak(speakQueue!![i])
                    }
                    speakQueue = null
                }

                tts?.setOnUtteranceProgressListener(object: UtteranceProgressListener() {
                    override fun onDone(utteranceId: String) {
                        listener?.onTtsDone(utteranceId)
                    }

                    override fun onError(utteranceId: String) {

                    }

                    override fun onStart(utteranceId: String) {
                        listener?.onTtsStart(utteranceId)
                    }
                })

                listener?.onTtsInit()
            } else {
                // Reached when init succeeded but DeviceUtils reports that no TTS engine is
                // installed; a failed init status also ends in onNoTts.
                listener?.onNoTts()
            }
        } else {
            listener?.onNoTts()
        }
    }

    fun speak(toSpeak: List<String>?) {
        if (toSpeak != null) {
            for (text in toSpeak) {
                speak(text)
            }
        }
    }

    /**
     * Before the engine is ready, the text is only stored. Afterwards toSpeak must not be null,
     * because the !! throws. For example, a 5000-char text with its first dot after index 3500 at
     * 3600 is spoken as 3601 chars, then 1399 chars. Texts up to 3990 chars are sent whole.
     */
    fun speak(toSpeak: String?) {
        if (ttsReady) {
            var remainingText = toSpeak!!
            if (remainingText.length > MAX_SPEECH_INPUT_LENGTH) {
                while (remainingText.length > MAX_SPEECH_INPUT_CUT_LENGTH) {
                    // Trying to find the dot and then resizing
                    val dot = remainingText.indexOf(".", MAX_SPEECH_INPUT_CUT_LENGTH)
                    if (dot < 0 || dot >= MAX_SPEECH_INPUT_LENGTH) {
                        // No dot found near enough, cutting the text at the limit
                        addToSpeechQueue(remainingText.substring(0, MAX_SPEECH_INPUT_CUT_LENGTH))
                        remainingText = remainingText.substring(MAX_SPEECH_INPUT_CUT_LENGTH)
                        continue
                    }
                    // Adding the sentence to the speech queue, then removing it from sentence
                    addToSpeechQueue(remainingText.substring(0, dot + 1))
                    remainingText = remainingText.substring(dot + 1)
                }
                // finally adding the last sentence too
                addToSpeechQueue(remainingText)
            } else {
                addToSpeechQueue(toSpeak)
            }
        } else {
            if (speakQueue == null) {
                speakQueue = ArrayList()
            }
            speakQueue!!.add(toSpeak)
        }
    }

    private fun addToSpeechQueue(toSpeak: String) {
        UTTERANCE_ID++
        tts?.speak(toSpeak, TextToSpeech.QUEUE_ADD, null, lastUtteranceId)
    }

    /**
     * onNoTts covers both a failed init status and a device with no installed TTS engine.
     */
    interface Listener {
        fun onNoTts()
        fun onTtsInit()
        fun onTtsStart(utteranceId: String?)
        fun onTtsDone(utteranceId: String?)
    }
}
