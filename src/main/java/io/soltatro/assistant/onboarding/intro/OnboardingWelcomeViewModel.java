/*
 * Adds no members to BaseOnboardingViewModel, keeping its inherited onNextClick that publishes a
 * NextEvent.
 */
package io.soltatro.assistant.onboarding.intro;

import android.app.Application;

import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel;

public class OnboardingWelcomeViewModel extends BaseOnboardingViewModel {
    public OnboardingWelcomeViewModel(Application application) {
        super(application);
    }
}
