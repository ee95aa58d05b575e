/*
 * Declares the binding type for the item_api_setting layout and the one bindable variable it
 * carries, a ServiceSettingMeta held in mSetting. Callers obtain an instance through the static
 * inflate or bind methods, all of which end in ViewDataBinding with R.layout.item_api_setting, and
 * then hand it a setting through setSetting, which a subclass implements.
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
import io.soltatro.assistant.core.entity.ServiceSettingMeta;

public abstract class ItemApiSettingBinding extends ViewDataBinding {
  /**
   * Read back by getSetting; it is written only through the subclass's setSetting, which also
   * schedules the views to be refreshed.
   */
  @Bindable
  protected ServiceSettingMeta mSetting;

  protected ItemApiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable ServiceSettingMeta setting);

  @Nullable
  public ServiceSettingMeta getSetting() {
    return mSetting;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload, so every inflate
   * path reaches inflateInternal.
   */
  @NonNull
  public static ItemApiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemApiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApiSettingBinding>inflateInternal(inflater, R.layout.item_api_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemApiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<ItemApiSettingBinding>inflateInternal(inflater, R.layout.item_api_setting, null, false, component);
  }

  @NonNull
  public static ItemApiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemApiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a generic binding, and the cast assumes the view was inflated
    // from item_api_setting.
    return (ItemApiSettingBinding)bind(component, view, R.layout.item_api_setting);
  }
}
