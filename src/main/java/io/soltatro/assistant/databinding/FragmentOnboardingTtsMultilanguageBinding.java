/*
 * Declares the typed binding for fragment_onboarding_tts_multilanguage. It holds an
 * OnboardingTtsMultilanguageFragmentViewModel that subclasses set through setVm. Every inflate and
 * bind overload funnels into ViewDataBinding, either through inflateInternal or through bind,
 * using that layout id. Overloads without a component pass DataBindingUtil's default component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.onboarding.ttsmultilanguage.OnboardingTtsMultilanguageFragmentViewModel;

/**
 * Concrete behaviour, including how setVm triggers rebinding, lives in the subclass that the data
 * binding runtime creates for this layout.
 */
public abstract class FragmentOnboardingTtsMultilanguageBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingTtsMultilanguageFragmentViewModel mVm;

  protected FragmentOnboardingTtsMultilanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store vm in mVm, so getVm returns whatever was last set, or null before the
   * first call.
   */
  public abstract void setVm(@Nullable
      OnboardingTtsMultilanguageFragmentViewModel vm);

  @Nullable
  public OnboardingTtsMultilanguageFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnboardingTtsMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTtsMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FragmentOnboardingTtsMultilanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tts_multilanguage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTtsMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTtsMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached view.
    return (FragmentOnboardingTtsMultilanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tts_multilanguage, null, false, component);
  }

  public static FragmentOnboardingTtsMultilanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTtsMultilanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_onboarding_tts_multilanguage.
    return (FragmentOnboardingTtsMultilanguageBinding)bind(component, view, R.layout.fragment_onboarding_tts_multilanguage);
  }
}
