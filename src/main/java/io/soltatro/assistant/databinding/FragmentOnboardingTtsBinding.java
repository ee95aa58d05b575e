/*
 * Declares the typed binding for the text-to-speech onboarding layout. It holds the bound view
 * model and the binding of an included item layout, exposed as itemTtsGoogle. Its static inflate
 * and bind overloads follow one pattern: versions without a component pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.fragment_onboarding_tts. setVm is left abstract for a subclass to implement.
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
import io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel;

public abstract class FragmentOnboardingTtsBinding extends ViewDataBinding {
  /**
   * Bound view model, returned by getVm; it is null until a subclass's setVm stores one.
   */
  @Bindable
  protected OnboardingTtsFragmentViewModel mVm;

  /**
   * Child binding for the included item layout. It is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ItemTtsBinding itemTtsGoogle;

  protected FragmentOnboardingTtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTtsBinding itemTtsGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTtsGoogle = itemTtsGoogle;
  }

  /**
   * Implementations must store the model in mVm so getVm returns it.
   */
  public abstract void setVm(@Nullable OnboardingTtsFragmentViewModel vm);

  @Nullable
  public OnboardingTtsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnboardingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding_tts and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tts, null, false, component);
  }

  public static FragmentOnboardingTtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTtsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_onboarding_tts, so the view is expected to be that
    // layout's root for the cast to hold.
    return (FragmentOnboardingTtsBinding)bind(component, view, R.layout.fragment_onboarding_tts);
  }
}
