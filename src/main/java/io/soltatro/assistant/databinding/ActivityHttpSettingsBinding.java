/*
 * Declares the binding for the HTTP settings layout: it keeps the toolbar view and an
 * HttpSettingsVM, leaves setVm to a subclass, and offers static inflate and bind overloads. Each
 * overload ends up in ViewDataBinding with R.layout.activity_http_settings, passing
 * DataBindingUtil's default component unless a component is supplied.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM;

public abstract class ActivityHttpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a vm is set; getVm returns it unchanged.
   */
  @Bindable
  protected HttpSettingsVM mVm;

  protected ActivityHttpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable HttpSettingsVM vm);

  @Nullable
  public HttpSettingsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHttpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHttpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHttpSettingsBinding>inflateInternal(inflater, R.layout.activity_http_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHttpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHttpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHttpSettingsBinding>inflateInternal(inflater, R.layout.activity_http_settings, null, false, component);
  }

  public static ActivityHttpSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHttpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHttpSettingsBinding)bind(component, view, R.layout.activity_http_settings);
  }
}
