/*
 * Runs a stream answer from an HTTP API service end to end. MockWebServer plays the service: it
 * returns meta, a yes from can-answer and, for every other path, a single item of type 6 holding
 * the stream URL. The service is registered with the hub before the question is asked, and
 * ShadowMediaPlayer is told about the stream so it can prepare it. Playback is followed through
 * MediaPlayerHelper's playingStream and loading.
 */
package io.soltatro.assistant.main

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.MediaPlayerHelper
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.service.base.SoltatroApiService
import io.soltatro.assistant.core.util.RxUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class AudioItemTest {
    @Test
    fun answersStreamPlaysAndItsButtonStopsAndPlaysIt() {
        val server = MockWebServer()
        // Port 0 takes any free port, so every URL is built from server.url after start.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val stream = server.url("/zpravy.mp3").toString()
        server.dispatcher = object : Dispatcher() {
            // Requests are routed by path; the answer request falls through to the item JSON.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.path) {
                "/meta" -> """{"name": "Rádio", "api_version": "1.0.0"}"""
                "/can-answer" -> """{"result": true}"""
                else -> """{"items": [{"type": 6, "title": "Zprávy", "stream": "$stream"}]}"""
            })
        }
        // Registers the stream as a known data source for the shadow player, with a duration of 60
        // 000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(60_000, 0))
        Host.onboarded()
        val main = Host.startMain()
        val service = SoltatroApiService(server.url("/").toString())
        var added = false
        // refreshMeta runs before addNewApiService, and added flips only when the chain emits.
        RxUtil.applySchedulers(service.refreshMeta().flatMap { Soltatro.serviceHub.addNewApiService(service) })
                .subscribe { added = true }
        Host.waitUntil { added }

        // A single stream plays as the answer comes.
        Host.ask(main, "pusť zprávy")
        // loading turning false shows that preparation has finished for the stream.
        Host.waitUntil { "Zprávy" in Host.seen(main) && MediaPlayerHelper.loading.get() == false }
        assertEquals(stream, MediaPlayerHelper.playingStream.get())

        Host.tapDescribed(main, R.string.item_audio_play)
        // The first tap on the control stops playback and clears playingStream at once.
        assertEquals(null, MediaPlayerHelper.playingStream.get())
        Host.tapDescribed(main, R.string.item_audio_play)
        // A second tap on the same control plays again, which the test follows until loading ends.
        Host.waitUntil { MediaPlayerHelper.playingStream.get() == stream && MediaPlayerHelper.loading.get() == false }
        server.shutdown()
    }
}
