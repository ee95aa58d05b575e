/*
 * Adds nothing to BaseOnboardingViewModel and inherits onNextClick, which publishes a NextEvent.
 */
package io.soltatro.assistant.onboarding.complete;

import android.app.Application;

import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel;

public class OnboardingDoneFragmentViewModel extends BaseOnboardingViewModel {
    public OnboardingDoneFragmentViewModel(Application application) {
        super(application);
    }
}
