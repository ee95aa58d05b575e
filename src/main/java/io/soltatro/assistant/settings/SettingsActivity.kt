/*
 * Runs the settings screen and answers the view model's navigation events by starting other
 * activities. onCreate binds an RxPermissions instance to this activity and subscribes to three
 * events. The TTS event opens the system screen named by an action string. The speech recognition
 * event tries a fixed list of explicit components until one starts, and shows a toast if none
 * does. WebsiteEvent opens its url with ACTION_VIEW.
 */
package io.soltatro.assistant.settings

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.tbruyelle.rxpermissions2.RxPermissions

import framework.view.MvvmActivity

import io.soltatro.assistant.R
import io.soltatro.assistant.databinding.ActivitySettingsBinding
import io.soltatro.assistant.event.SpeechRecognitionSettingsEvent
import io.soltatro.assistant.event.TtsSettingsEvent

/**
 * Settings screen.
 */
class SettingsActivity: MvvmActivity<ActivitySettingsBinding, SettingsActivityViewModel>() {

    /**
     * Set in onCreate; a lateinit property read before that throws.
     */
    private lateinit var permissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissions = RxPermissions(this)

        subscribe(TtsSettingsEvent::class) { showTtsSettings() }
        subscribe(SpeechRecognitionSettingsEvent::class) { showSpeechRecognitionSettings() }
        subscribe(WebsiteEvent::class) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url))) }
    }

    private fun showTtsSettings() {
        val intent = Intent()
        // Only the action is set, so the system picks whichever activity handles this action.
        intent.action = "com.android.settings.TTS_SETTINGS"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun showSpeechRecognitionSettings() {
        val intent = Intent(Intent.ACTION_MAIN)
        // The same intent is reused for every attempt; only its component changes in the loop
        // below.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Known speech recognition settings screens, tried in order until one opens
        val names = arrayOf(
                ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.apps.gsa.settingsui.VoiceSearchPreferences"),
                ComponentName("com.google.android.voicesearch",
                        "com.google.android.voicesearch.VoiceSearchPreferences"),
                ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.voicesearch.VoiceSearchPreferences"),
                ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences"))

        // Each component that fails to start is followed by the next one; the toast shows only when
        // the last one fails too. The loop stops after the first successful start.
        for (name in names) {
            // startActivity throws when the named component is not installed or cannot be started,
            // which moves on to the next name.
            try {
                intent.component = name
                startActivity(intent)
            } catch (e: Throwable) {
                if (name == names.last())
                    Toast.makeText(this, R.string.speech_recognition_settings_error, Toast.LENGTH_SHORT).show()
                continue
            }
            break
        }
    }

    override val viewModelClass = SettingsActivityViewModel::class

    override val layoutId = R.layout.activity_settings
}
