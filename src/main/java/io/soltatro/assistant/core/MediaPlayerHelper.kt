package io.soltatro.assistant.core

import android.media.MediaPlayer
import androidx.databinding.ObservableField
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

object MediaPlayerHelper {
    var playingStream = ObservableField<String>()
    var loading = ObservableField<Boolean>()
    private var mediaPlayer: MediaPlayer? = null


    @Synchronized
    fun toggle(stream:String){
        // Plays unless this same stream is already playing, which stops it instead; speech is
        // muted so both never sound at once.
        if (null == mediaPlayer || !mediaPlayer!!.isPlaying || stream != playingStream.get()) {
            TextToSpeechHelper.mute()
            play(stream)
        } else
            stop()
    }


    @Synchronized
    fun stop(){
        // Cleared first so observers reset even when no player exists.
        playingStream.set(null)
        if (null != mediaPlayer){
            if (mediaPlayer!!.isPlaying)
                mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null

        }
    }


    fun play(stream:String){
        // Runs on the io scheduler because prepare() blocks while buffering; loading is reset on
        // the main thread afterwards, even after an IOException. The player is prepared on its own
        // and kept only if no stop or later play came meanwhile; else it is released here.
        Observable.just(stream).map { url ->
            val player = MediaPlayer()
            try {

                stop()

                if (null != mediaPlayer)
                    stop()

                player.setDataSource(stream)
                player.setOnErrorListener { mp, what, extra ->
                    Log.e("Media Player Eroor " + what + ", extra=" + extra)
                    // Returning true marks the error handled, so no completion callback follows.
                    true
                }

                playingStream.set(stream)
                loading.set(true)
                player.prepare()
                synchronized(this) {
                    if (stream == playingStream.get()) {
                        mediaPlayer?.release()
                        mediaPlayer = player
                        player.start()
                    } else
                        player.release()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A stream that can't be opened is not shown as playing.
                player.release()
                playingStream.set(null)
            }

            true
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result -> loading.set(false) }) { e -> e.printStackTrace() }
    }
}
