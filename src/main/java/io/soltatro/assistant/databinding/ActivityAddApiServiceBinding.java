/*
 * Abstract binding for the `activity_add_api_service` layout. It exposes the toolbar and the
 * bindable view model `mVm`, which the concrete subclass sets through `setVm`. The `inflate`
 * overloads inflate that layout, and `bind` attaches to an already inflated view. The overloads
 * without a component argument pass `DataBindingUtil.getDefaultComponent()` to the deprecated
 * ones.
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
import io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel;

public abstract class ActivityAddApiServiceBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AddApiServiceActivityViewModel mVm;

  /**
   * `_localFieldCount` is the number of observable slots the subclass registers, which is 4 for
   * the implementation.
   */
  protected ActivityAddApiServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable AddApiServiceActivityViewModel vm);

  @Nullable
  public AddApiServiceActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddApiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddApiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddApiServiceBinding>inflateInternal(inflater, R.layout.activity_add_api_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddApiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddApiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddApiServiceBinding>inflateInternal(inflater, R.layout.activity_add_api_service, null, false, component);
  }

  public static ActivityAddApiServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddApiServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for this view under the layout id.
    return (ActivityAddApiServiceBinding)bind(component, view, R.layout.activity_add_api_service);
  }
}
