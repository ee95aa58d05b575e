/*
 * Declares the typed binding for the item_tts row. It carries an app id, an icon drawable, a
 * display name and the onboarding speech-engine view model as four bindable variables. Each sits
 * in a protected field that the subclass's abstract setter fills and the matching getter returns
 * unchanged, null until set. The static inflate and bind factories route through ViewDataBinding
 * with R.layout.item_tts, and the shorter overloads add DataBindingUtil's default component.
 */
package io.soltatro.assistant.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * Base for the item_tts layout, one speech engine offered for installation.
 */
public abstract class ItemTtsBinding extends ViewDataBinding {

  @Bindable
  protected String mAppId;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  @Bindable
  protected OnboardingTtsFragmentViewModel mVm;

  /**
   * Takes no views, so callers can reach the row's views only through getRoot().
   */
  protected ItemTtsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppId(@Nullable String appId);

  @Nullable
  public String getAppId() {
    return mAppId;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setVm(@Nullable OnboardingTtsFragmentViewModel vm);

  @Nullable
  public OnboardingTtsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once, whereas list adapters pass false
    // and let the list attach it.
    return ViewDataBinding.<ItemTtsBinding>inflateInternal(inflater, R.layout.item_tts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so a parent's layout params are ignored and the caller must attach the
    // root.
    return ViewDataBinding.<ItemTtsBinding>inflateInternal(inflater, R.layout.item_tts, null, false, component);
  }

  public static ItemTtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTtsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout id and narrows it to this type.
    return (ItemTtsBinding)bind(component, view, R.layout.item_tts);
  }
}
