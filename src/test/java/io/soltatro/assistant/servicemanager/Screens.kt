package io.soltatro.assistant.servicemanager

import android.view.View
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.main.MainActivity

/**
 * What the service screens' tests share: the Services screen opened from the drawer and its tabs.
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
}
