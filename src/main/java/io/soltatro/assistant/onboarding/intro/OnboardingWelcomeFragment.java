/*
 * Fragment whose overrides name its layout, fragment_onboarding_welcome, and its view model type,
 * OnboardingWelcomeViewModel, returned as a Kotlin KClass. newInstance only calls the public
 * no-argument constructor, which has an empty body.
 */
package io.soltatro.assistant.onboarding.intro;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.FragmentOnboardingWelcomeBinding;
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class OnboardingWelcomeFragment extends BaseOnboardingFragment<FragmentOnboardingWelcomeBinding, OnboardingWelcomeViewModel> {

    public OnboardingWelcomeFragment() {

    }

    public static OnboardingWelcomeFragment newInstance() {
        return new OnboardingWelcomeFragment();
    }

    @Override
    protected KClass<OnboardingWelcomeViewModel> getViewModelClass() {
        // getKotlinClass converts the Java Class object into the KClass type this override has to
        // return.
        return JvmClassMappingKt.getKotlinClass(OnboardingWelcomeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_welcome;
    }
}
