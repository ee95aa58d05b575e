/*
 * Shared onboarding view model whose onNextClick publishes a fresh NextEvent on each call;
 * OnboardingDoneFragmentViewModel and OnboardingWelcomeViewModel extend it.
 */
package io.soltatro.assistant.onboarding.base;

import android.app.Application;

import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.event.NextEvent;

public class BaseOnboardingViewModel extends BaseViewModel {
    public BaseOnboardingViewModel(Application application) {
        super(application);
    }

    public void onNextClick() {
        publish(new NextEvent());
    }
}
