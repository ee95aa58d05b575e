/*
 * Runs a MockWebServer on loopback at a free port and answers four paths with fixed JSON. Every
 * reply carries the token header "session-1", and each request is logged in arrival order, so
 * tests can check what was sent and when. Setting metaCode makes only the meta path return that
 * status, which is how a test makes a service fail at connect time.
 */
package io.soltatro.assistant.serviceadd

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A REST API service on 127.0.0.1 for the tests: a weather service with three settings, a state and a session
 * token. Each request is kept as "path body token".
 */
class ApiServer : Dispatcher() {
    /**
     * Thread-safe list, because dispatch runs on the server's threads while the test reads the
     * list from its own.
     */
    val requests = CopyOnWriteArrayList<String>()
    var metaCode = 200
    /**
     * Port 0 lets the system pick a free port. url reads the port after start, so this property
     * must be initialized before url.
     */
    private val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }
    val url = "http://127.0.0.1:${server.port}/"

    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        requests.add("${request.path} $body ${request.getHeader("token")}")
        val reply = when (request.path) {
            "/meta" -> META
            "/can-answer" -> """{"result":${"počasí" in body}}"""
            "/answer" -> ANSWER
            "/command" -> """{"items":[{"text":"Zítra prší","speech":"Zítra prší"}]}"""
            else -> null
        }
        // Unknown paths get 404 with an empty body. The META body is still sent when metaCode is
        // not 200, for example with a 500 status.
        return MockResponse().setResponseCode(if (reply == null) 404 else if (request.path == "/meta") metaCode else 200)
                .setHeader("token", "session-1").setBody(reply ?: "")
    }

    companion object {
        const val NAME = "Počasí"
        const val META = """{"name":"$NAME","description":"Řekne, jaké bude počasí.","samples":["jaké je počasí"],
            "author":"Meteo","languages":"cs","api_version":"1.0.2","email":"meteo@example.com","settings":[
            {"id":1,"name":"Město","description":"Kde","type":4},{"id":2,"name":"Vítr","description":"Hlásit vítr","type":1},
            {"id":3,"name":"Jednotky","description":"Teplota","type":5,"values":["°C","°F"]}]}"""
        const val ANSWER = """{"items":[{"title":"Brno","text":"Slunečno","speech":"Dnes bude slunečno","command":"tomorrow"}],
            "state":[{"id":"city","value":"Brno"}],"hints":[{"title":"A zítra?","command":"tomorrow"}]}"""
    }
}
