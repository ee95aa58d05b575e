package io.soltatro.assistant.core.voice

import android.content.Intent
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.SoltatroPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class HotwordRestartTest {
    @Test
    fun restartedServiceListensAgainAtTheSensitivitySent() {
        SoltatroPrefs.get().setHotwordRunning(true)
        // A quiet sound, below what the default sensitivity 50 takes for the hotword.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in offsetInBytes until offsetInBytes + sizeInBytes step 2) audioData[i + 1] = 0x20
                return sizeInBytes
            }
        })
        // Restarted by the system after it was stopped: created and started without an intent.
        val controller = Robolectric.buildService(HotwordService::class.java).create()
        controller.get().onStartCommand(null, 0, 1)
        Host.settle(500)
        assertNull(shadowOf(Host.app).nextStartedActivity)

        controller.withIntent(Intent(Host.app, HotwordService::class.java).setAction(HotwordService.ACTION_SENSITIVITY)
                .putExtra("value", 90)).startCommand(0, 2)
        Host.waitUntil { shadowOf(Host.app).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(Host.app).nextStartedActivity.action)

        // Destroyed by the system, it lets the microphone go and keeps the saved state for its next start.
        controller.destroy()
        Host.waitUntil { Thread.getAllStackTraces().keys.none { it.name == "RecordingThread" } }
        assertTrue(SoltatroPrefs.get().isHotwordRunning)
    }
}
