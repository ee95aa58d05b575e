package io.soltatro.assistant.servicemanager

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the service screens' tests share: the Services screen opened from the drawer, and the views a screen shows
 * without a text (buttons known by their description, input fields).
 */
object Screens {

    /** Opens the drawer and taps Services, as a user does. */
    fun openServices(main: MainActivity): ServicesActivty {
        main.findViewById<View>(R.id.buttonHistory)!!.performClick()
        Host.frames(main)
        Host.click(main, main.getString(R.string.nav_services))
        return Host.follow(ServicesActivty::class.java).also { Host.frames(it) }
    }

    /** Shows the tab with this title and waits until its list has loaded. */
    fun tab(services: ServicesActivty, title: Int, shows: String) {
        Host.click(services, services.getString(title))
        Host.waitUntil { shows in Host.texts(services) }
    }

    /** The activity the app started last, kept in its controller so that a test can pause it as the user leaves. */
    fun <A : Activity> follow(activityClass: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(activityClass, shadowOf(Host.app).nextStartedActivity).setup().also { Host.settle() }
}
