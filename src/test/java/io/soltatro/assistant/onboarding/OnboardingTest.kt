/*
 * Walks the whole first-start onboarding, from the main screen's request to its result. Each of
 * the five pages is checked for its title, its stepper index and an enabled Next or Start. The
 * voice page waits for the engine to report Czech support. The plugins page stays blocked until
 * the plugin pack is installed. Once the result reaches the main screen, the test checks the
 * stored Czech languages and the app locale, and waits for a greeting. It then checks that an
 * answer asking for more starts listening again.
 */
package io.soltatro.assistant.onboarding

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.badoualy.stepperindicator.StepperIndicator
import io.soltatro.assistant.App
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun firstStartSetsUpTheVoiceAndOpensTheConversation() {
        Host.voiceEngines()
        val main = Host.launch(MainActivity::class.java)
        // The intent the main screen passed to startActivityForResult is reused to build the
        // onboarding activity. That way its result can be matched and returned to the main screen
        // at the end.
        val request = shadowOf(main).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, request.intent).setup()
        val onboarding = controller.get()
        val stepper = onboarding.findViewById<StepperIndicator>(R.id.stepper)!!
        // The order of this list is the order of the pages, so each title's index is the step the
        // stepper must show.
        val titles = listOf(R.string.ob_welcome_title, R.string.ob_sr_title, R.string.ob_tts_title, R.string.ob_plugins_text, R.string.ob_done_title)
        assertEquals(titles.size, stepper.stepCount)
        titles.forEachIndexed { step, title ->
            Host.settle()
            assertTrue(Host.texts(onboarding).toString(), Host.texts(onboarding).contains(onboarding.getString(title)))
            assertEquals(step, stepper.currentStep)
            // Only the last page uses Start; every other page uses Next.
            val next = onboarding.getString(if (title == R.string.ob_done_title) R.string.ob_start else R.string.ob_next)
            if (title == R.string.ob_tts_title) {
                Host.ttsReady()
                Host.waitUntil { Host.texts(onboarding).contains(onboarding.getString(R.string.ob_tts_czech_supported)) }
                assertTrue(Host.texts(onboarding).toString(), Host.texts(onboarding).contains("Google TTS"))
            }
            if (title == R.string.ob_plugins_text) {
                // Next stays disabled on the plugins page until the plugin pack is present.
                assertFalse(Host.find(onboarding, next).isEnabled)
                Host.click(onboarding, onboarding.getString(R.string.ob_install))
                assertEquals("https://play.google.com/store/apps/details?id=io.soltatro.plugin.czechpack",
                        shadowOf(onboarding).nextStartedActivity.dataString)
                Host.install("io.soltatro.plugin.czechpack")
                // Pausing and resuming lets the page see the package installed while it was open,
                // which enables Next.
                controller.pause().resume()
            }
            assertTrue(Host.find(onboarding, next).isEnabled)
            Host.click(onboarding, next)
        }
        assertTrue(onboarding.isFinishing)
        // The onboarding's result code goes back to the main screen under the original request
        // intent, as the system would deliver it after the activity finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(onboarding).resultCode, null)

        assertTrue(SoltatroPrefs.get().isOnboardingDone)
        assertEquals("cs-CZ", SoltatroPrefs.get().speechRecognitionLanguage)
        assertEquals("cs-CZ", SoltatroPrefs.get().ttsLanguage)
        assertEquals(Locale("cs", "CZ"), App.localizedContext.resources.configuration.locales[0])
        // A greeting may come from any time-of-day array. Every entry of all four is accepted as a
        // prefix, so the test does not depend on the clock.
        val greetings = listOf(R.array.greeting_morning, R.array.greeting_beforenoon, R.array.greeting_afternoon,
                R.array.greeting_evening).flatMap { App.localizedContext.resources.getStringArray(it).toList() }
        Host.waitUntil { Host.texts(main).any { text -> greetings.any { text.startsWith(it) } } }

        // The conversation hears the voice again: an answer that asks for more is followed by listening.
        Host.ttsReady()
        shadowOf(Host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.findViewById<View>(R.id.buttonKeyboard)!!.performClick()
        // "pošli sms" is typed and sent through the editor action rather than spoken. The reply
        // asks for more, and a recognizer intent then appearing shows that listening started by
        // itself.
        main.findViewById<EditText>(R.id.editInput)!!.apply { setText("pošli sms") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        Host.waitUntil { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent != null }
    }
}
