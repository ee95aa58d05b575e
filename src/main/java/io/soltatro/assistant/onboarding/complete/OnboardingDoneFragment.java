/*
 * Fragment whose two overrides supply its layout, fragment_onboarding_done, and its view model
 * type, OnboardingDoneFragmentViewModel, given as a Kotlin KClass. newInstance simply calls the
 * empty public no-argument constructor.
 */
package io.soltatro.assistant.onboarding.complete;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.FragmentOnboardingDoneBinding;
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class OnboardingDoneFragment extends BaseOnboardingFragment<FragmentOnboardingDoneBinding, OnboardingDoneFragmentViewModel> {

    public OnboardingDoneFragment() {

    }

    public static OnboardingDoneFragment newInstance() {
        return new OnboardingDoneFragment();
    }

    @Override
    protected KClass<OnboardingDoneFragmentViewModel> getViewModelClass() {
        // getKotlinClass turns the Java Class into the KClass that the overridden method must
        // return.
        return JvmClassMappingKt.getKotlinClass(OnboardingDoneFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_done;
    }
}
