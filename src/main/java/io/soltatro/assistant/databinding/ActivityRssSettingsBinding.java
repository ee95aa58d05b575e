/*
 * Declares the binding type for the activity_rss_settings layout: it holds the toolbar view and a
 * bindable RssSettingsActivityVM, and leaves setVm to a subclass. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind that layout and cast the result to this type.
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
import io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM;

public abstract class ActivityRssSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RssSettingsActivityVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The subclass passes
   * in the toolbar after it looks up the views.
   */
  protected ActivityRssSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable RssSettingsActivityVM vm);

  @Nullable
  public RssSettingsActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRssSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRssSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rss_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRssSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRssSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rss_settings, null, false, component);
  }

  public static ActivityRssSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRssSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to the activity_rss_settings layout.
    return (ActivityRssSettingsBinding)bind(component, view, R.layout.activity_rss_settings);
  }
}
