/*
 * Abstract binding type for the fragment_onboarding_done layout, holding a nullable view model
 * reference and offering static ways to create an instance. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that call inflateInternal
 * with this layout id. bind wraps a view that is already inflated. Subclasses supply setVm.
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
import io.soltatro.assistant.onboarding.complete.OnboardingDoneFragmentViewModel;

public abstract class FragmentOnboardingDoneBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingDoneFragmentViewModel mVm;

  @NonNull
  public static FragmentOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingDoneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_done, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the new root unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentOnboardingDoneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_done, null, false, component);
  }

  public static FragmentOnboardingDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_onboarding_done, since bind picks
    // the binding class from that layout id.
    return (FragmentOnboardingDoneBinding)bind(component, view, R.layout.fragment_onboarding_done);
  }

  @Nullable
  public OnboardingDoneFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OnboardingDoneFragmentViewModel vm);

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentOnboardingDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
