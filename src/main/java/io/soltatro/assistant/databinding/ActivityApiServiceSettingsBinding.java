/*
 * Abstract binding for the `activity_api_service_settings` layout. It exposes the toolbar and a
 * bindable `ApiServiceSettingsActivityViewModel` held in `mVm`, which a concrete subclass assigns
 * through `setVm`. The static `inflate` overloads create the layout from an inflater, and `bind`
 * wraps a view already inflated from it. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated variants that take one.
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
import io.soltatro.assistant.servicesettings.ApiServiceSettingsActivityViewModel;

public abstract class ActivityApiServiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ApiServiceSettingsActivityViewModel mVm;

  /**
   * The subclass passes how many observable slots it tracks and the toolbar it found in the mapped
   * views.
   */
  protected ActivityApiServiceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind so the layout shows its current
   * state.
   */
  public abstract void setVm(@Nullable ApiServiceSettingsActivityViewModel vm);

  @Nullable
  public ApiServiceSettingsActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApiServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApiServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApiServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_api_service_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApiServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApiServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses this layout's id. A different layout would produce a binding of another class.
    return ViewDataBinding.<ActivityApiServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_api_service_settings, null, false, component);
  }

  public static ActivityApiServiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApiServiceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for the view under this layout's id.
    return (ActivityApiServiceSettingsBinding)bind(component, view, R.layout.activity_api_service_settings);
  }
}
