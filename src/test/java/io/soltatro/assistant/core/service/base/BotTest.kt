package io.soltatro.assistant.core.service.base

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.item.HintsItem
import io.soltatro.assistant.core.service.Device
import io.soltatro.tries.DialogflowServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory

@RunWith(RobolectricTestRunner::class)
class BotTest {
    companion object {
        /** The app's gRPC client trusts the stand-in's certificate, as a device with it installed would. */
        @BeforeClass @JvmStatic
        fun trustStandIn() {
            val store = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("dialogflow", CertificateFactory.getInstance("X.509")
                        .generateCertificate(DialogflowServer.CERTIFICATE.byteInputStream()))
            }
            val file = File.createTempFile("trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "tries".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "tries")
        }
    }

    /** The app's bot, to see when its client is ready. */
    private fun bot() = Soltatro::class.java.getDeclaredField("soltatroBot")
            .apply { isAccessible = true }.get(Soltatro) as SoltatroBotService

    @Test
    fun questionNoServiceTakesIsAnsweredByTheBotOnScreenAndAloud() {
        val server = DialogflowServer(0, File("stubs/io/soltatro/tries"))
        Host.onboarded()
        val main = Host.startMain()
        Host.pointBotAt("127.0.0.1:${server.port}")
        Host.waitUntil { bot().sessionClient != null }

        val joke = "Why did the robot go on holiday? It needed to recharge its batteries."
        Host.ask(main, "Tell me a joke")
        Host.awaitSpeech(joke)
        assertTrue(Host.texts(main).toString(), joke in Host.texts(main))

        // A payload is the app's answer JSON: its card shows, with its hint.
        Host.ask(main, "What can you do?")
        Host.waitUntil { "I can help with" in Host.texts(main) }
        assertTrue(Soltatro.items.any { it is HintsItem && it.hints.any { hint -> hint.title.get() == "tell me a joke" } })

        // An intent with no reply to give: the bot says it doesn't know.
        Host.ask(main, "Goodbye")
        val dontKnow = main.resources.getStringArray(R.array.dont_know_messages)
        Host.waitUntil { Host.spoken().last() in dontKnow }

        // reset() starts a new session through a client built anew from the key.
        val bot = bot()
        val session = bot.session
        bot.reset()
        Host.waitUntil { bot.session != session }
    }
}
