/*
 * Binding for the activity_settings_multilanguage layout that declares no view fields or
 * variables, so callers get only the root view and the base binding behavior. The static factories
 * either inflate the layout or attach to an existing view of it, and the overloads without a
 * component argument forward with DataBindingUtil's default component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;

public abstract class ActivitySettingsMultilanguageBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count up to the base binding; there are no
   * view fields to store.
   */
  protected ActivitySettingsMultilanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySettingsMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsMultilanguageBinding>inflateInternal(inflater, R.layout.activity_settings_multilanguage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsMultilanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsMultilanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivitySettingsMultilanguageBinding>inflateInternal(inflater, R.layout.activity_settings_multilanguage, null, false, component);
  }

  /**
   * The view must already come from activity_settings_multilanguage, as the cast below assumes.
   */
  public static ActivitySettingsMultilanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsMultilanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsMultilanguageBinding)bind(component, view, R.layout.activity_settings_multilanguage);
  }
}
