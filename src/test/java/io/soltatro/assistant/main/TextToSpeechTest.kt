/*
 * Feeds long text to the speech helper and checks the chunks the engine received. Joined back
 * together, the chunks must equal the input, so nothing is lost or added. The text is cut at a
 * sentence end when one is close enough. If the first dot lies beyond the engine's limit, the text
 * is cut at the limit, and every chunk stays within TextToSpeech.getMaxSpeechInputLength().
 */
package io.soltatro.assistant.main

import android.speech.tts.TextToSpeech
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextToSpeechTest {
    @Test
    fun longTextIsSpokenWholeInSentenceChunks() {
        Host.install("com.google.android.tts")
        TextToSpeechHelper.mute()
        Host.ttsReady()

        // Each sentence is "Věta " (5 characters), 95 letters and ". " (2), so 102 characters, and
        // 45 of them make 4590. Exactly two chunks, the first ending in a dot, show that the cut
        // fell on a sentence boundary rather than mid-word.
        val text = ("Věta " + "a".repeat(95) + ". ").repeat(45)
        TextToSpeechHelper.speak(text)
        val chunks = Host.spoken()
        assertEquals(text, chunks.joinToString(""))
        assertTrue(chunks.toString(), chunks.size == 2 && chunks[0].endsWith("."))

        // Its first dot lies far past what the engine takes: the text is cut at the limit instead.
        val said = chunks.size
        val unbroken = "a".repeat(4500) + ". Konec."
        TextToSpeechHelper.speak(unbroken)
        // Only the chunks spoken after the first text are taken, so the second check sees just the
        // unbroken text.
        val more = Host.spoken().drop(said)
        assertEquals(unbroken, more.joinToString(""))
        assertTrue(more.map { it.length }.toString(), more.all { it.length <= TextToSpeech.getMaxSpeechInputLength() })
    }
}
