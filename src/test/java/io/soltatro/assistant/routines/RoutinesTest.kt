/*
 * Opens the routines screen through the drawer and checks its add button. The button is found by
 * content description and must be shown. Tapping it starts no activity, opens no dialog and leaves
 * the routines screen open.
 */
package io.soltatro.assistant.routines

import android.view.View
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoutinesTest {
    @Test
    fun routinesScreenOpensFromTheDrawerAndItsAddDoesNothingYet() {
        Host.onboarded()
        val main = Host.startMain()
        main.findViewById<View>(R.id.buttonHistory)!!.performClick()
        Host.frames(main)
        Host.click(main, main.getString(R.string.nav_routines))
        val routines = Host.follow(RoutinesActivity::class.java)
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION makes findViewsWithText match the description
        // instead of visible text. single() then fails unless exactly one view carries it.
        val add = ArrayList<View>().also {
            routines.window.decorView.findViewsWithText(it, routines.getString(R.string.screen_add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        assertTrue(add.isShown)
        add.performClick()
        Host.settle()
        // nextStartedActivity still holds anything started since the routines screen was followed,
        // so null here covers the tap.
        assertNull(shadowOf(Host.app).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(routines.isFinishing)
    }
}
