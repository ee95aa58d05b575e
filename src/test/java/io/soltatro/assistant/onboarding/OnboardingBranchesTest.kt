/*
 * Covers the onboarding paths that the full run does not. With the plugin pack already installed,
 * the plugins page is left out. Without a voice engine, the voice page offers store listings. The
 * multilanguage voice page reports the missing engine. A recognizer whose language details come
 * back empty still marks recognition as available, and its Next can be called.
 */
package io.soltatro.assistant.onboarding

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.viewpager.widget.ViewPager
import com.badoualy.stepperindicator.StepperIndicator
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.android.adapter.EasyViewPagerAdapter
import io.soltatro.assistant.onboarding.complete.OnboardingDoneFragment
import io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel
import io.soltatro.assistant.onboarding.tts.OnboardingTtsFragment
import io.soltatro.assistant.onboarding.ttsmultilanguage.OnboardingTtsFragmentMultilanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingBranchesTest {
    @Test
    fun installedPluginPackSkipsThePluginsPageAndNoEngineOffersVoices() {
        Host.install("io.soltatro.plugin.czechpack")
        val onboarding = Host.launch(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager>(R.id.viewPager)!!
        val pages = pager.adapter as EasyViewPagerAdapter
        // The full onboarding has five steps. Leaving out the plugins page gives four, so the
        // voice page moves to index 2 and the done page to index 3.
        assertEquals(4, onboarding.findViewById<StepperIndicator>(R.id.stepper)!!.stepCount)
        assertTrue(pages.getItem(2) is OnboardingTtsFragment && pages.getItem(3) is OnboardingDoneFragment)

        // Without a voice engine the voice page offers the engines' store listings.
        pager.currentItem = 2
        // Frames are run so the newly selected page is laid out before its texts are searched and
        // clicked.
        Host.frames(onboarding)
        Host.click(onboarding, "Google TTS")
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.tts",
                shadowOf(onboarding).nextStartedActivity.dataString)

        // The multilanguage voice page opens with its own layout; without an engine it says so.
        val page = OnboardingTtsFragmentMultilanguage.newInstance()
        onboarding.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Host.settle()
        assertTrue(Host.texts(page.requireView()).contains(onboarding.getString(R.string.ob_tts_missing)))

        // A recognizer that lists no languages shows Next on the multilanguage recognition page, which goes on.
        Host.voiceEngines()
        val search = ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.Search")
        // An activity with the DETAILS_META_DATA entry and an ACTION_WEB_SEARCH filter is what
        // RecognizerIntent.getVoiceDetailsIntent looks for. It names the receiver for the
        // language-details broadcast.
        shadowOf(Host.app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = search.packageName
            name = search.className
            metaData = Bundle().apply { putString(RecognizerIntent.DETAILS_META_DATA, "$packageName.Details") }
        })
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(search, IntentFilter(RecognizerIntent.ACTION_WEB_SEARCH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // This receiver answers the ACTION_GET_LANGUAGE_DETAILS broadcast by putting empty lists
        // for both supported languages and their names into the result extras. This is the empty
        // edge case the page must still get past.
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, arrayListOf())
                getResultExtras(true).putStringArrayList("android.speech.extra.SUPPORTED_LANGUAGE_NAMES", arrayListOf())
            }
        }, IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS))
        val recognition = OnboardingSpeechRecognitionMultilanguageFragmentViewModel(Host.app)
        // Resuming the view model directly and settling the looper lets the details query and its
        // reply run before availability is read.
        recognition.onResume()
        Host.settle()
        assertTrue(recognition.speechRecognitionAvailable.get())
        // Nothing is asserted after Next; the step passes as long as the call goes through without
        // throwing.
        recognition.onNextClick()
    }
}
