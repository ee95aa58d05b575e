/*
 * Opens each drawer entry in turn and checks which activity each one starts.
 */
package io.soltatro.assistant.main

import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.billing.BillingActivity
import io.soltatro.assistant.routines.RoutinesActivity
import io.soltatro.assistant.servicemanager.ServicesActivty
import io.soltatro.assistant.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun drawerOpensTheServicesSettingsBillingAndRoutinesScreens() {
        Host.onboarded()
        val main = Host.startMain()
        // Pairs of menu label resources and the activity class expected; ServicesActivty is kept
        // as it stands.
        for ((entry, screen) in listOf(R.string.nav_services to ServicesActivty::class.java,
                R.string.nav_settings to SettingsActivity::class.java, R.string.nav_billing to BillingActivity::class.java,
                R.string.nav_routines to RoutinesActivity::class.java)) {
            // The drawer is opened again in every round before the entry is clicked by its text.
            Host.tapDescribed(main, R.string.main_menu)
            Host.frames(main)
            Host.click(main, main.getString(entry))
            // Only the started component's class name is compared.
            assertEquals(screen.name, Host.started().component?.className)
        }
    }
}
