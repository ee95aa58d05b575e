/*
 * Follows the hotword path end to end. The main screen, with the hotword enabled and the
 * microphone allowed, starts HotwordService. The service, fed a loud steady sound through
 * ShadowAudioRecord, starts a voice-command activity, and delivering that intent to the main
 * screen starts speech recognition. The notification's intent then pauses listening, and a
 * shutdown intent stops the service. soundAt is set before the service is built, so the audio it
 * reads is that sound.
 */
package io.soltatro.assistant.core.voice

import android.Manifest
import android.app.Notification
import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class HotwordTest {
    @Test
    fun heardHotwordOpensTheListeningMainScreen() {
        Host.onboarded()
        SoltatroPrefs.get().setHotwordEnabled(true)
        shadowOf(Host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.waitUntil { Host.texts(main.get()).isNotEmpty() }
        // The start intent the activity sent is taken from the shadow and passed to buildService,
        // so the service receives that same action.
        val start = shadowOf(Host.app).nextStartedService
        assertEquals(HotwordService.ACTION_START, start.action)

        // Each sample is written low byte first: 20000 is 0x4E20, so the bytes are 0x20 and then
        // 0x4E.
        soundAt(20000)
        val controller = Robolectric.buildService(HotwordService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        // Right after starting, the notification title is the "on" text.
        assertEquals(main.get().getString(R.string.notification_title_on), title(service))
        // Detection does not run on the test thread, so the test polls for the started activity.
        Host.waitUntil { shadowOf(Host.app).peekNextStartedActivity() != null }
        val heard = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VOICE_COMMAND, heard.action)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Recognition has not begun before the intent reaches the activity.
        assertNull(recognizer.lastRecognizerIntent)
        // newIntent hands the voice-command intent to the running activity, as the system would.
        main.newIntent(heard)
        Host.settle()
        assertNotNull(recognizer.lastRecognizerIntent)

        // Tapping the notification pauses the listening; shutting down removes it.
        shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent.let { controller.withIntent(it).startCommand(0, 2) }
        // Resending the notification's content intent to the service switches the title to "off"
        // and clears the running flag in prefs.
        assertEquals(main.get().getString(R.string.notification_title_off), title(service))
        assertFalse(SoltatroPrefs.get().isHotwordRunning)
        controller.withIntent(Intent(Host.app, HotwordService::class.java).setAction(HotwordService.ACTION_SHUTDOWN)).startCommand(0, 3)
        // Shutdown both leaves the foreground and stops the service itself.
        assertTrue(shadowOf(service).isForegroundStopped && shadowOf(service).isStoppedBySelf)
    }

    /**
     * Reads the title extra of the last foreground notification the service posted.
     */
    private fun title(service: HotwordService) =
        shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)

    /** The microphone hears a steady sound of this level (16-bit PCM). */
    private fun soundAt(level: Int) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            // Each step of 2 fills one 16-bit sample, so the whole buffer holds the same value.
            for (i in offsetInBytes until offsetInBytes + sizeInBytes step 2) {
                audioData[i] = level.toByte()
                audioData[i + 1] = (level shr 8).toByte()
            }
            // Reporting the full size means every read comes back filled.
            return sizeInBytes
        }
    })
}
