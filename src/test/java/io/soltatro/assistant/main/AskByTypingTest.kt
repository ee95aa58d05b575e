/*
 * Types a time question on the main screen and checks that the question is shown, that a time is
 * answered, that the input field is emptied, and that the answer is spoken in the language set in
 * prefs.
 */
package io.soltatro.assistant.main

import android.widget.EditText
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AskByTypingTest {
    @Test
    fun typedQuestionIsShownAnsweredAndSpokenInTheChosenLanguage() {
        Host.onboarded()
        // Set before the main screen starts, so it is in effect when speech is produced.
        SoltatroPrefs.get().ttsLanguage = "cs-CZ"
        val main = Host.startMain()

        Host.ask(main, "kolik je hodin")
        // One or two digits for the hour and two for the minutes, such as "7:05" or "17:05".
        // matches() needs the whole text to fit.
        val time = Regex("\\d{1,2}:\\d{2}")
        Host.waitUntil { Host.texts(main).any { time.matches(it) } }
        val answer = Host.texts(main).first { time.matches(it) }
        assertTrue(Host.texts(main).toString(), "kolik je hodin" in Host.texts(main))
        // The input field is emptied once the question is sent.
        assertEquals("", main.findViewById<EditText>(R.id.editInput)!!.text.toString())
        Host.waitUntil { answer in Host.spoken() }
        // The tag "cs-CZ" has to reach the text-to-speech shadow as Locale("cs", "CZ").
        assertEquals(Locale("cs", "CZ"), shadowOf(Host.tts).currentLanguage)
    }
}
