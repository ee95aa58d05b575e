/*
 * Installs plugins into Robolectric's package manager and checks which ones the app lists, binds
 * and asks. registerPlugin only declares a service with its meta-data and ANSWER filter.
 * installSpellingPlugin also makes bindService for that component return the example plugin's
 * binder, then broadcasts its package as added. The test declares one plugin at api_version 1.1.0
 * and the spelling one at 1.0.3, and expects only the second to be listed and bound. It then adds
 * a plugin whose binder throws DeadObjectException on every call, plus an API service from
 * ApiServer, and asks a question the API service answers.
 */
package io.soltatro.assistant.core.service.base

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.serviceadd.ApiServer
import io.soltatro.sdk.ISoltatroPlugin
import io.soltatro.sdk.callback.IAnswerCallback
import io.soltatro.sdk.callback.ICanAnswerCallback
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.schedulers.Schedulers
import io.soltatro.tries.SpellingPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Declares a plugin service as its manifest would: the ANSWER action and the meta-data the app reads. */
fun registerPlugin(component: ComponentName, name: String, apiVersion: String) {
    // The shadow lets the test add services that the real package manager would otherwise read
    // from installed manifests.
    val packageManager = shadowOf(Host.app.packageManager)
    packageManager.addOrUpdateService(ServiceInfo().apply {
        packageName = component.packageName
        this.name = component.className
        exported = true
        metaData = Bundle().apply {
            putString("name", name)
            putString("author", "Tries")
            putString("description", "Spells a word letter by letter.")
            putString("api_version", apiVersion)
            putString("samples", "spell cat;spell it again")
            putString("languages", "en")
        }
    })
    // The ANSWER action filter is what lets the service match an intent for that action.
    packageManager.addIntentFilterForService(component, IntentFilter("io.soltatro.assistant.ANSWER"))
}

/** Installs the example plugin: declared, its binder handed to whoever binds it, and its package announced. */
fun installSpellingPlugin(apiVersion: String) {
    val spelling = ComponentName("io.soltatro.tries", SpellingPlugin::class.java.name)
    registerPlugin(spelling, "Spelling", apiVersion)
    // The service is built and created through Robolectric, and the binder its onBind returns is
    // what bindService for this component hands back.
    shadowOf(Host.app).setComponentNameAndServiceForBindService(spelling,
            Robolectric.buildService(SpellingPlugin::class.java).create().get().onBind(null))
    Host.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:io.soltatro.tries")))
}

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    @Test
    fun installedPluginAnswersAndOneOfAnotherApiVersionIsNotBound() {
        Host.onboarded()
        val main = Host.startMain()
        // Newer is declared without a binder. It is announced only by the package broadcast inside
        // installSpellingPlugin, because both components share the io.soltatro.tries package.
        registerPlugin(ComponentName("io.soltatro.tries", "io.soltatro.tries.NewerPlugin"), "Newer", "1.1.0")
        installSpellingPlugin("1.0.3")
        Host.waitUntil { Soltatro.serviceHub.getPlugins().isNotEmpty() }
        assertEquals(listOf("Spelling"), Soltatro.serviceHub.getPlugins().map { it.name })
        // One bound connection means only Spelling, at api_version 1.0.3, was bound, and Newer at
        // 1.1.0 was not.
        assertEquals(1, shadowOf(Host.app).boundServiceConnections.size)

        Host.ask(main, "spell cat")
        Host.awaitSpeech("C, A, T")
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(listOf("C-A-T", "Spelling")))

        // A plugin whose process has died fails its check; the services after it are still asked.
        val dead = ComponentName("io.soltatro.tries", "io.soltatro.tries.DeadPlugin")
        registerPlugin(dead, "Dead", "1.0.3")
        // Binding is keyed by an intent holding only the component. Each of the stub's methods
        // throws DeadObjectException, as a binder of a dead process does.
        shadowOf(Host.app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(dead), dead, object : ISoltatroPlugin.Stub() {
            override fun canAnswer(question: Question, callback: ICanAnswerCallback) { throw DeadObjectException() }
            override fun answer(question: Question, callback: IAnswerCallback) { throw DeadObjectException() }
            override fun command(command: Command, callback: IAnswerCallback) { throw DeadObjectException() }
            override fun showSettings() { throw DeadObjectException() }
            override fun reset() { throw DeadObjectException() }
        })
        Host.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:io.soltatro.tries")))
        Host.waitUntil { Soltatro.serviceHub.getPlugins().size == 2 }
        val weather = SoltatroApiService(ApiServer().url)
        // flatMap adds the service only after refreshMeta emits. subscribeOn moves the chain off
        // the test thread, and blockingFirst waits until the hub has taken the service.
        weather.refreshMeta().flatMap { Soltatro.serviceHub.addNewApiService(weather) }.subscribeOn(Schedulers.io()).blockingFirst()
        Host.say(main, "jaké je počasí", "Dnes bude slunečno")
    }
}
