/*
 * Drives the settings screen under Robolectric, opened from the main screen through the history
 * button and the settings entry. It checks what pausing the activity writes to SoltatroPrefs and
 * passes on to the text-to-speech engine. Edits are made on the live activity through its
 * controller, each pause is followed by assertions on the stored values, and each resume sets up
 * the next round. The last round checks the two buttons that open system settings screens.
 */
package io.soltatro.assistant.settings

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsAreSavedOnLeavingAndApplied() {
        Host.onboarded()
        SoltatroPrefs.get().salutation = "Petře"
        val main = Host.startMain()
        main.findViewById<View>(R.id.buttonHistory)!!.performClick()
        Host.frames(main)
        Host.click(main, main.getString(R.string.nav_settings))
        val controller = Host.followControlled(SettingsActivity::class.java)
        val settings = controller.get()
        val salutation = inSection<EditText>(settings, R.string.settings_salutation)[0]
        assertEquals("Petře", salutation.text.toString())

        // An empty salutation is not saved; the switches and the voice are.
        salutation.setText("")
        // Each click flips a switch, so the assertion after the pause expects both to start off.
        inSection<SwitchCompat>(settings, R.string.settings_auto_listen_on_start)[0].performClick()
        inSection<SwitchCompat>(settings, R.string.settings_auto_listen)[0].performClick()
        Host.views(settings.window.decorView).filterIsInstance<ScrollView>()[0].fullScroll(View.FOCUS_DOWN)
        Host.frames(settings)
        // Destructuring takes the section's first two seek bars in view order, pitch then speed.
        val (pitch, speed) = inSection<SeekBar>(settings, R.string.ob_tts_title)
        pitch.progress = 15
        speed.progress = 5
        controller.pause()
        assertEquals("Petře", SoltatroPrefs.get().salutation)
        assertTrue(SoltatroPrefs.get().isAutoListenOnStartEnabled && SoltatroPrefs.get().isAutoListenEnabled)
        // The stored value is a tenth of the progress: 15 gives pitch 1.5 and 5 gives speed 0.5.
        // The engine then gets them times 100, as 150 and 50.
        assertEquals(1.5f, SoltatroPrefs.get().ttsPitch)
        assertEquals(0.5f, SoltatroPrefs.get().ttsSpeed)
        // The parameters the app set on the engine are read by reflection from the last
        // TextToSpeech instance's mParams Bundle.
        val params = ReflectionHelpers.getField<Bundle>(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams")
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH))
        assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))

        controller.resume()
        Host.settle()
        salutation.setText("Jano")
        controller.pause()
        assertEquals("Jano", SoltatroPrefs.get().salutation)

        controller.resume()
        Host.click(settings, settings.getString(R.string.settings_tts_button))
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(Host.app).nextStartedActivity.action)
        // No speech recognition settings screen is installed: none opens, and the error is shown.
        shadowOf(Host.app).checkActivities(true)
        Host.click(settings, settings.getString(R.string.settings_sr_button))
        assertEquals(settings.getString(R.string.speech_recognition_settings_error), ShadowToast.getTextOfLatestToast())
    }

    /** The views of a class in the settings section under the title. */
    private inline fun <reified V : View> inSection(activity: SettingsActivity, title: Int): List<V> =
        Host.views(Host.find(activity, activity.getString(title)).parent.parent as View).filterIsInstance<V>()
}
