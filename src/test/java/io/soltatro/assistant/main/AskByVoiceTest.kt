/*
 * Asks by voice. The mic button requests the record permission and starts recognition, and a
 * result from the shadow recognizer becomes a question. Because the SMS answer asks for a contact,
 * recognition starts again once that answer has been spoken.
 */
package io.soltatro.assistant.main

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class AskByVoiceTest {
    @Test
    fun recognisedPhraseIsAskedAndAnAnswerAskingForMoreListensAgainOnceSpoken() {
        Host.onboarded()
        val main = Host.startMain()

        main.findViewById<View>(R.id.buttonMic)!!.performClick()
        Host.settle()
        // The only permission requested is record audio, and granting it starts recognition.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), Host.answerPermissions(main, true))
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The first recognizer intent is kept, so that a new intent, compared by identity later,
        // shows listening has restarted.
        val listening = recognizer.lastRecognizerIntent
        assertEquals(Soltatro.STATE_LISTENING, Soltatro.state.get())

        // Simulates the recognizer delivering a single hypothesis.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("pošli sms"))
        })
        // The expected reply, the SMS service asking for a contact, is read from resources.
        val ask = main.getString(R.string.s_sms_say_contact)
        Host.waitUntil { ask in Host.spoken() }
        assertTrue(Host.texts(main).toString(), "pošli sms" in Host.texts(main) && ask in Host.texts(main))

        // The answer asks for the contact, so listening starts again once it was spoken.
        Host.waitUntil { recognizer.lastRecognizerIntent !== listening }
        // The state is back to listening, not idle, after the follow-up question.
        assertEquals(Soltatro.STATE_LISTENING, Soltatro.state.get())
    }
}
