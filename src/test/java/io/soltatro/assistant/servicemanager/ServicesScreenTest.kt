/*
 * Checks a built-in service on the Services screen. The three tab titles and the alarm service's
 * name and description are listed. Its detail shows the samples. While enabled, the hub offers it
 * for "kolik je hodin". Turning its single switch off stores the service as disabled and takes it
 * out of the services the hub finds for that question.
 */
package io.soltatro.assistant.servicemanager

import androidx.appcompat.widget.SwitchCompat
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.service.device.AlarmService
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.sdk.model.Question
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {

    /**
     * Asks the hub which services would answer the question and reports whether AlarmService is
     * among them. blockingFirst takes only the first list emitted.
     */
    private fun alarmAnswers() = Soltatro.serviceHub.findServices(Question("kolik je hodin", "cs")).subscribeOn(Schedulers.io()).blockingFirst()
            .any { it is AlarmService }

    @Test
    fun localServiceIsListedShownInDetailAndItsSwitchTakesItOutOfAnswering() {
        Host.onboarded()
        val services = Screens.openServices(Host.startMain())
        val name = services.getString(R.string.s_alarm_name)
        assertTrue(Host.texts(services).containsAll(listOf(services.getString(R.string.internal_services),
                services.getString(R.string.plugin_services), services.getString(R.string.api_services), name,
                services.getString(R.string.s_alarm_description))))

        Host.click(services, name)
        val detail = Host.follow(ServiceDetailActivity::class.java)
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).containsAll(listOf(name,
                detail.getString(R.string.s_alarm_description), "kolik je hodin", "nastav budík na 6:45")))
        assertTrue(alarmAnswers())

        // single() also asserts that the detail screen holds exactly one switch.
        val switch = Host.views(detail.window.decorView).filterIsInstance<SwitchCompat>().single()
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(SoltatroPrefs.get().isServiceEnabled(AlarmService::class.java.name))
        // This check runs right after the click, with no restart or wait, so the switch must take
        // effect on the hub at once.
        assertFalse(alarmAnswers())
    }
}
