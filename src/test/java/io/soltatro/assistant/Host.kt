package io.soltatro.assistant

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.main.MainActivity
import io.soltatro.assistant.onboarding.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** Starts the launcher activity and waits for the welcome card. */
    fun startMain(intent: Intent? = null): MainActivity =
        launch(MainActivity::class.java, intent).also { main -> waitUntil { texts(main).isNotEmpty() } }

    /** The activity the app started last, launched as the system would. */
    fun <A : Activity> follow(activityClass: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == activityClass.name) { "started $intent" }
        return launch(activityClass, intent)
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
        generateSequence(find(activity, text)) { it.parent as? View }.first { it.isClickable }.performClick()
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

    /** Goes through the onboarding that a first start opens, tapping on until it is done. */
    fun finishOnboarding(main: MainActivity, onPage: (Activity) -> Unit = {}) {
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val onboarding = follow(OnboardingActivity::class.java)
        while (!onboarding.isFinishing) {
            onPage(onboarding)
            click(onboarding, onboarding.getString(if (texts(onboarding).contains(onboarding.getString(R.string.ob_start))) R.string.ob_start else R.string.ob_next))
        }
        shadowOf(main).receiveResult(request.intent, shadowOf(onboarding).resultCode, null)
        waitUntil { texts(main).isNotEmpty() }
    }
}
