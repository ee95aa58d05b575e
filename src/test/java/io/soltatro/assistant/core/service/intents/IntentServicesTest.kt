/*
 * Checks three answers that hand off to other apps through intents: a video search, a web search
 * and music playback. A player package is installed before onboarding, so the music answer has an
 * app to target. After each say, the started intent is read and checked.
 */
package io.soltatro.assistant.core.service.intents

import android.app.SearchManager
import android.content.Intent
import android.provider.MediaStore
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.service.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentServicesTest {
    @Test
    fun searchesYouTubeAndGoogleAndPlaysMusicInTheInstalledApp() {
        Host.install("com.spotify.music")
        Host.onboarded()
        val main = Host.startMain()

        Host.say(main, "najdi video jak uvázat kravatu", "Hledám na YouTube: jak uvázat kravatu")
        var intent = Host.started()
        // The query goes into search_query with spaces turned into '+' and the diacritics left as
        // they are: "jak uvázat kravatu" becomes "jak+uvázat+kravatu".
        assertEquals(Intent.ACTION_VIEW to "https://www.youtube.com/results?search_query=jak+uvázat+kravatu", intent.action to intent.dataString)

        Host.say(main, "vygoogli recept na svíčkovou", "Hledám na Googlu: recept na svíčkovou")
        intent = Host.started()
        // The query is read back decoded through getQueryParameter. The test therefore fixes only
        // its value and the host, not how it is encoded.
        assertEquals("recept na svíčkovou", intent.data!!.getQueryParameter("q"))
        assertEquals("www.google.com", intent.data!!.host)

        Host.say(main, "pusť queen", "Pouštím queen.")
        intent = Host.started()
        // The play-from-search action carries the query in the SearchManager.QUERY extra and names
        // the installed package, so only that app receives it.
        assertEquals(listOf(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH, "queen", "com.spotify.music"),
            listOf(intent.action, intent.getStringExtra(SearchManager.QUERY), intent.`package`))
    }
}
