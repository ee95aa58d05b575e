/*
 * Runs onboarding as a pager of fragment pages that the user moves through by code rather than by
 * swiping. onCreate builds the page list once, leaving out the plugins page when the czechpack
 * package is already installed, then gives it to the pager and the stepper indicator. Pages call
 * next(), which moves one page forward or, on the last page, records onboarding as done, returns
 * RESULT_OK and closes the activity.
 */
package io.soltatro.assistant.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.android.adapter.EasyViewPagerAdapter
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.assistant.databinding.ActivityOnboardingBinding
import io.soltatro.assistant.onboarding.complete.OnboardingDoneFragment
import io.soltatro.assistant.onboarding.csplugins.OnboardingPluginsFragment
import io.soltatro.assistant.onboarding.intro.OnboardingWelcomeFragment
import io.soltatro.assistant.onboarding.speechrecognition.OnboardingSpeechRecognitionFragment
import io.soltatro.assistant.onboarding.tts.OnboardingTtsFragment
import kotlin.reflect.KClass

class OnboardingActivity: MvvmActivity<ActivityOnboardingBinding, OnboardingActivityViewModel>() {

    override val layoutId: Int = R.layout.activity_onboarding
    override val viewModelClass: KClass<OnboardingActivityViewModel> = OnboardingActivityViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragments = ArrayList<Fragment>().apply {
            add(OnboardingWelcomeFragment.newInstance())
            add(OnboardingSpeechRecognitionFragment.newInstance())
            add(OnboardingTtsFragment.newInstance())
            if(!DeviceUtils.isAppInstalled("io.soltatro.plugin.czechpack"))
                add(OnboardingPluginsFragment.newInstance())
            add(OnboardingDoneFragment.newInstance())
        }

        // Consuming every touch stops the pager from reacting to drags, so page changes come from
        // next() setting currentItem.
        binding.viewPager.setOnTouchListener { _, _ -> true } // Disable accidental swipes
        binding.viewPager.adapter = EasyViewPagerAdapter(supportFragmentManager, fragments)
        binding.stepper.setViewPager(binding.viewPager)
    }

    fun next() {
        // With all five pages the count is 5, so indices 0 to 3 advance and index 4 finishes. The
        // adapter must already be set by onCreate, because a null adapter makes !! throw here.
        if(binding.viewPager.currentItem < binding.viewPager.adapter?.count!! - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        } else {
            SoltatroPrefs.get().isOnboardingDone = true
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
