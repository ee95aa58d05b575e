/*
 * BaseViewModel with no members of its own, built from the Application passed to the parent
 * constructor.
 */
package io.soltatro.assistant.onboarding;

import android.app.Application;

import androidx.annotation.NonNull;

import framework.viewmodel.BaseViewModel;

public class OnboardingActivityViewModel extends BaseViewModel{
    public OnboardingActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
