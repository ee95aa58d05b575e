package io.soltatro.assistant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import io.soltatro.assistant.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app as its host does, goes through the first start's
 * onboarding, and shows each screen's texts and a picture of it in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.voiceEngines()
        val main = Host.launch(MainActivity::class.java)
        var page = 0
        Host.finishOnboarding(main) { show("onboarding-${++page}", it) }
        Host.settle(1000)
        show("main", main)
    }

    private fun show(name: String, activity: Activity) {
        println("== $name: " + Host.texts(activity).joinToString(" | "))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${file.absolutePath}")
    }
}
