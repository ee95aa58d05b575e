/*
 * Checks that a later start greets the user with the stored salutation, which is saved before the
 * launch.
 */
package io.soltatro.assistant

import io.soltatro.assistant.core.SoltatroPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun laterStartGreetsWithTheSalutation() {
        Host.onboarded()
        SoltatroPrefs.get().salutation = "Petře"
        val main = Host.startMain()
        // All four greeting arrays are merged, so the test passes whichever greeting the app
        // shows.
        val greetings = listOf(R.array.greeting_morning, R.array.greeting_beforenoon, R.array.greeting_afternoon,
                R.array.greeting_evening).flatMap { main.resources.getStringArray(it).toList() }
        Host.waitUntil { Host.texts(main).any { text -> greetings.any { "$it Petře" in text } } }
    }
}
