package io.soltatro.assistant

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.HintsItem
import io.soltatro.assistant.main.MainActivity
import io.soltatro.assistant.onboarding.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Locale
import io.soltatro.sdk.model.Question
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Drives the app the way its host does: starts activities, lets the main looper and the Rx threads
 * settle, and reads what the screen shows.
 */
object Host {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** A later start: the onboarding was done and a TTS engine is installed, as on a set-up device. */
    fun onboarded() {
        SoltatroPrefs.get().isOnboardingDone = true
        install("com.google.android.tts")
    }

    fun install(packageName: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })
    }

    fun <A : Activity> launch(activityClass: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(activityClass, intent).setup().get().also { settle() }

    /**
     * Starts the launcher activity and waits until the app is ready, as on a set-up device: its services
     * are initialised, the TTS engine has reported ready and each service has been asked once (that first
     * search opens their stores, which could outlast the hub's one-second window on a loaded machine).
     * The bot is pointed at this machine (nothing listens on port 9), so no test reaches Google.
     */
    fun startMain(intent: Intent? = null): MainActivity = launch(MainActivity::class.java, intent).also {
        pointBotAt("127.0.0.1:9")
        ttsReady()
        Soltatro.serviceHub.findServices(Question("", "cs")).subscribeOn(Schedulers.io()).blockingFirst()
    }

    /** The app builds its bot on start with the setting's default endpoint: it is built again for this one. */
    fun pointBotAt(endpoint: String) {
        waitUntil { Soltatro.initialised.value == true }
        SoltatroPrefs.get().dialogflowEndpoint = endpoint
        Soltatro.initBot()
    }

    val tts: TextToSpeech get() = ShadowTextToSpeech.getLastTextToSpeechInstance()

    /** The TTS engine reports that it is ready, as a bound engine does (Robolectric's never does). */
    fun ttsReady() = shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)

    fun spoken(): List<String> = shadowOf(tts).spokenTextList

    /** Waits until the text has been spoken [times] times in all. */
    fun awaitSpeech(text: String, times: Int = 1) = try {
        waitUntil { spoken().count { it == text } >= times }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not spoken: ${spoken()}", e)
    }

    /** Types the question with the keyboard button and sends it. */
    fun ask(main: MainActivity, question: String) {
        val input = main.findViewById<EditText>(R.id.editInput)!!
        if (!input.isShown) main.findViewById<View>(R.id.buttonKeyboard)!!.performClick()
        input.setText(question)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** Asks and waits until the answer is spoken, once more where a dialog said it before. */
    fun say(main: MainActivity, question: String, answer: String) {
        val times = spoken().count { it == answer } + 1
        ask(main, question)
        awaitSpeech(answer, times)
    }

    /** Waits until the app starts an activity and returns its intent. */
    fun started(): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Scrolls the conversation to its end, as a user does to see the rest of an answer, and reads the screen. */
    fun seen(main: MainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        frames(main, 2)
        return texts(main)
    }

    /** Scrolls the conversation to the latest item, hint or list entry showing the text (else to the end) and taps it. */
    fun tap(main: MainActivity, text: String) {
        fun shows(item: AnswerItem): Boolean = item.title == text || item.text == text ||
            item is HintsItem && item.hints.any { it.title.get() == text } || item.items?.any { shows(it) } == true
        main.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(
            Soltatro.items.indexOfLast { shows(it) }.takeIf { it >= 0 } ?: Soltatro.items.lastIndex)
        frames(main)
        click(main, text)
    }

    /** The shown view with this description (an image or floating button); where a pager shows several, the one on screen. */
    fun described(activity: Activity, description: Int): View =
        views(activity.window.decorView).filter { it.contentDescription == activity.getString(description) && it.isShown }
            .let { shown -> shown.singleOrNull() ?: shown.single { onScreen(it) } }

    fun tapDescribed(activity: Activity, description: Int) {
        described(activity, description).performClick()
        settle()
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Answers the last permission request as the system's dialog does and returns the permissions it asked for. */
    fun answerPermissions(activity: Activity, grant: Boolean): List<String> {
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .last { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        val permissions = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (grant) shadowOf(app).grantPermissions(*permissions)
        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { if (grant) 0 else -1 }))
        settle()
        return permissions.toList()
    }

    /** The activity the app started last, launched as the system would. */
    fun <A : Activity> follow(activityClass: Class<A>): A = followControlled(activityClass).get()

    /** The same, kept in its controller so that a test can pause it as the user leaves. */
    fun <A : Activity> followControlled(activityClass: Class<A>): ActivityController<A> {
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == activityClass.name) { "started $intent" }
        return Robolectric.buildActivity(activityClass, intent).setup().also { settle() }
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until the background work has had time to post its results. */
    fun settle(quietMs: Long = 300) {
        val end = System.currentTimeMillis() + quietMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Shown and at least partly on the screen (a pager's neighbouring pages are not). */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    fun texts(view: View): List<String> = when {
        !onScreen(view) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun find(activity: Activity, text: String): View =
        find(activity.window.decorView, text) ?: error("no '$text' in ${texts(activity)}")

    private fun find(view: View, text: String): View? = when {
        !onScreen(view) -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text, or the clickable view that holds it, and lets the screen draw its animations. */
    fun click(activity: Activity, text: String) {
        val view = generateSequence(find(activity, text)) { it.parent as? View }.first { it.isClickable }
        check(view.isEnabled) { "'$text' is disabled" }
        view.performClick()
        settle()
        frames(activity)
    }

    /** Draws frames as a display would; scrolling views such as a pager move only while drawn. */
    fun frames(activity: Activity, count: Int = 40) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** Installs the package with a service that answers the action, as a recognizer or voice engine is installed. */
    fun installService(packageName: String, action: String, label: String) {
        install(packageName)
        val component = ComponentName(packageName, "$packageName.Service")
        val packageManager = shadowOf(app.packageManager)
        packageManager.addOrUpdateService(ServiceInfo().apply {
            this.packageName = packageName
            name = component.className
            nonLocalizedLabel = label
        })
        packageManager.addIntentFilterForService(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** A device as the onboarding wants it: Google's recognizer and its voice engine, the default one, with Czech. */
    fun voiceEngines() {
        installService("com.google.android.googlequicksearchbox", RecognitionService.SERVICE_INTERFACE, "Google")
        installService("com.google.android.tts", TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE, "Google TTS")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.TTS_DEFAULT_SYNTH, "com.google.android.tts")
        // The shadow engine answers LANG_COUNTRY_AVAILABLE for cs_CZ, as an engine without that voice variant does.
        ShadowTextToSpeech.addLanguageAvailability(Locale("cs", "CZ", "x"))
    }

    /**
     * Goes through the onboarding that a first start opens as a user does: the voice engine reports ready on its
     * page, the plugins are installed from the store on theirs, and each page is left with its enabled button.
     */
    fun finishOnboarding(main: MainActivity, onPage: (Activity) -> Unit = {}) {
        val request = shadowOf(main).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, request.intent).setup()
        val onboarding = controller.get()
        while (!onboarding.isFinishing) {
            settle()
            frames(onboarding)
            val shown = texts(onboarding)
            if (onboarding.getString(R.string.ob_tts_title) in shown) {
                ttsReady()
                waitUntil { onboarding.getString(R.string.ob_tts_czech_supported) in texts(onboarding) }
            } else if (onboarding.getString(R.string.ob_plugins_text) in shown) {
                click(onboarding, onboarding.getString(R.string.ob_install))
                install("io.soltatro.plugin.czechpack")
                controller.pause().resume()
            }
            onPage(onboarding)
            click(onboarding, onboarding.getString(if (onboarding.getString(R.string.ob_start) in texts(onboarding)) R.string.ob_start else R.string.ob_next))
        }
        shadowOf(main).receiveResult(request.intent, shadowOf(onboarding).resultCode, null)
        waitUntil { texts(main).isNotEmpty() }
    }
}
