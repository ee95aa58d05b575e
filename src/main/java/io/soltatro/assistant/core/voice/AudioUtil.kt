/*
 * Mutes or unmutes the notification, alarm, music, ring and system streams together through the
 * AudioManager from the app context, with one flag applied to all five.
 */
package io.soltatro.assistant.core.voice

import android.content.Context
import android.media.AudioManager
import io.soltatro.assistant.App

object AudioUtil {

    fun mute(mute: Boolean) {
        val audioManager = App.context
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager

        audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, mute)
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, mute)
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute)
        audioManager.setStreamMute(AudioManager.STREAM_RING, mute)
        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute)
    }
}
