/*
 * Drives each way the app is entered from outside. A voice-command intent to the main screen moves
 * Soltatro.state to listening. A recognized phrase is answered and the state returns to idle. A
 * second intent to the already running screen listens again. The separate voice-command activity
 * only shows a toast. The media button receiver shows a toast and stops the ordered broadcast. The
 * boot receiver takes BOOT_COMPLETED and starts neither a service nor an activity.
 */
package io.soltatro.assistant.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.speech.SpeechRecognizer
import io.soltatro.assistant.Host
import io.soltatro.assistant.VoiceCommandActivity
import io.soltatro.assistant.android.receiver.BootReceiver
import io.soltatro.assistant.core.Soltatro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoiceEntriesTest {
    @Test
    fun voiceCommandListensAndTheOtherEntriesDoWhatTheirCodeDoes() {
        Host.onboarded()
        shadowOf(Host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voiceCommand = Intent(Intent.ACTION_VOICE_COMMAND)
        val main = Robolectric.buildActivity(MainActivity::class.java, voiceCommand).setup()
        Host.waitUntil { Soltatro.state.get() == Soltatro.STATE_LISTENING }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The first recognizer intent is kept so the second voice command can be shown to issue a
        // new one rather than reuse it.
        val listening = recognizer.lastRecognizerIntent
        // Robolectric's shadow recognizer hands the app a result bundle shaped like a real
        // recognizer's, with the phrase under RESULTS_RECOGNITION.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("kolik je hodin"))
        })
        // Both the idle state and the phrase appearing in the conversation are required, so the
        // whole round is finished before the next intent.
        Host.waitUntil { Soltatro.state.get() == Soltatro.STATE_IDLE && "kolik je hodin" in Host.texts(main.get()) }

        // The running screen gets the next voice command (the hotword's) and listens again.
        main.newIntent(voiceCommand)
        Host.waitUntil { Soltatro.state.get() == Soltatro.STATE_LISTENING }
        assertNotSame(listening, recognizer.lastRecognizerIntent)

        Host.launch(VoiceCommandActivity::class.java, voiceCommand)
        assertEquals("WORKS", ShadowToast.getTextOfLatestToast())

        // The media button receiver keeps the ordered broadcast from receivers after it.
        var passedOn = false
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { passedOn = true }
        }, IntentFilter(Intent.ACTION_MEDIA_BUTTON).apply { priority = -1 }, Context.RECEIVER_EXPORTED)
        Host.app.sendOrderedBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON), null)
        Host.settle()
        assertEquals("BUTTON PRESSED!", ShadowToast.getTextOfLatestToast())
        assertFalse(passedOn)

        // The boot receiver takes BOOT_COMPLETED and starts nothing.
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Checking that the receiver is registered for the intent first gives the later null
        // checks meaning. Without it, those checks would also pass if nothing received the
        // broadcast.
        assertTrue(shadowOf(Host.app).getReceiversForIntent(boot).any { it is BootReceiver })
        Host.app.sendBroadcast(boot)
        Host.settle()
        assertNull(shadowOf(Host.app).nextStartedService)
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }
}
