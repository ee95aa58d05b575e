/*
 * Abstract binding for the fragment_onboarding_plugins layout, exposing three buttons and a
 * version notice TextView as public final fields, plus a nullable OnboardingPluginsVM. The inflate
 * overloads without a component use DataBindingUtil's default component and end in inflateInternal
 * with this layout id; bind wraps an existing view of that layout. The subclass constructor passes
 * in the views it looked up, and setVm is left to the subclass.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.onboarding.csplugins.OnboardingPluginsVM;

public abstract class FragmentOnboardingPluginsBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingPluginsVM mVm;

  @NonNull
  public static FragmentOnboardingPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingPluginsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_plugins, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnboardingPluginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentOnboardingPluginsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_plugins, null, false, component);
  }

  public static FragmentOnboardingPluginsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingPluginsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_onboarding_plugins.
    return (FragmentOnboardingPluginsBinding)bind(component, view, R.layout.fragment_onboarding_plugins);
  }

  @Nullable
  public OnboardingPluginsVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OnboardingPluginsVM vm);

  /**
   * Assigned once in the constructor and never reassigned, so callers may keep the reference for
   * the binding's lifetime.
   */
  @NonNull
  public final Button buttonInstall;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonUninstall;

  /**
   * No binding expression touches this view; it is exposed for callers to set directly.
   */
  @NonNull
  public final TextView textVersionNotice;

  /**
   * The view arguments are bound by position, so a caller passing them in another order would put
   * the wrong view behind each field.
   */
  protected FragmentOnboardingPluginsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonInstall, Button buttonNext, Button buttonUninstall,
      TextView textVersionNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInstall = buttonInstall;
    this.buttonNext = buttonNext;
    this.buttonUninstall = buttonUninstall;
    this.textVersionNotice = textVersionNotice;
  }
}
