/*
 * Base for onboarding pages: every subclass subscribes to NextEvent on creation and answers it by
 * asking the host activity for the next page.
 */
package io.soltatro.assistant.onboarding.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import framework.view.MvvmFragment
import io.soltatro.assistant.event.NextEvent
import io.soltatro.assistant.onboarding.OnboardingActivity

abstract class BaseOnboardingFragment<B: ViewDataBinding, VM: BaseOnboardingViewModel>: MvvmFragment<B, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if this fragment is hosted by anything other than OnboardingActivity.
        subscribe(NextEvent::class) {
            (lifecycleActivity as OnboardingActivity).next()
        }
    }
}
