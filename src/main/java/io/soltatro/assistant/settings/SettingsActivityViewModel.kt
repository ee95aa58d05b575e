/*
 * Mirrors the stored preferences as LiveData for the settings screen, reading them on ON_RESUME
 * and writing them back on ON_PAUSE. Pitch and speed are stored as floats but held here as
 * integers scaled by ten: a stored 1.5 becomes 15 and goes back as 1.5, and toInt truncates, so
 * 1.25 reads as 12. On pause the new pitch and speed are also passed to TextToSpeechHelper. The
 * click handlers publish events that the activity turns into system settings screens.
 */
package io.soltatro.assistant.settings

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import framework.livedata.SafeMutableLiveData
import framework.viewmodel.BaseViewModel

import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import io.soltatro.assistant.event.SpeechRecognitionSettingsEvent
import io.soltatro.assistant.event.TtsSettingsEvent

class SettingsActivityViewModel(application: Application) : BaseViewModel(application) {

    val autoListenOnStart = MutableLiveData<Boolean>()
    val autoListen = MutableLiveData<Boolean>()
    val salutation = MutableLiveData<String>()
    val ttsPitch = SafeMutableLiveData((SoltatroPrefs.get().ttsPitch * 10).toInt())
    val ttsSpeed = SafeMutableLiveData((SoltatroPrefs.get().ttsSpeed * 10).toInt())

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The !! needs onResume to have filled these values first; if either is still null, this
        // throws.
        SoltatroPrefs.get().isAutoListenEnabled = autoListen.value!!
        SoltatroPrefs.get().isAutoListenOnStartEnabled = autoListenOnStart.value!!
        // A null or empty salutation leaves the stored one unchanged.
        if (salutation.value != null && salutation.value!!.length > 0)
            SoltatroPrefs.get().salutation = salutation.value
        // Stored values are the slider integers divided by ten, so 15 is stored as 1.5.
        SoltatroPrefs.get().ttsPitch = ttsPitch.value.toFloat() / 10
        SoltatroPrefs.get().ttsSpeed = ttsSpeed.value.toFloat() / 10
        // The new pitch and speed go to the speech engine helper at once, not only into the stored
        // preferences.
        TextToSpeechHelper.setPitch(ttsPitch.value.toFloat() / 10)
        TextToSpeechHelper.setSpeed(ttsSpeed.value.toFloat() / 10)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        salutation.value = SoltatroPrefs.get().salutation
        autoListen.value = SoltatroPrefs.get().isAutoListenEnabled
        autoListenOnStart.value = SoltatroPrefs.get().isAutoListenOnStartEnabled
        ttsPitch.value = (SoltatroPrefs.get().ttsPitch * 10).toInt()
        ttsSpeed.value = (SoltatroPrefs.get().ttsSpeed * 10).toInt()
    }

    fun onTtsSettingsClick() {
        publish(TtsSettingsEvent())
    }

    fun onSpeechRecognitionSettingsClick() {
        publish(SpeechRecognitionSettingsEvent())
    }
}
