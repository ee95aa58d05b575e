/*
 * Declares the binding for the item_services layout, with one bindable ServicePickerItem that
 * subclasses set through setItem. The static inflate and bind overloads all pass
 * R.layout.item_services to ViewDataBinding. They use the default DataBindingComponent unless one
 * is passed.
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
import io.soltatro.assistant.core.entity.item.ServicePickerItem;

public abstract class ItemServicesBinding extends ViewDataBinding {
  @Bindable
  protected ServicePickerItem mItem;

  /**
   * _localFieldCount is the number of observer slots the subclass will use.
   */
  protected ItemServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ServicePickerItem item);

  @Nullable
  public ServicePickerItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, which may be null.
   */
  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServicesBinding>inflateInternal(inflater, R.layout.item_services, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServicesBinding>inflateInternal(inflater, R.layout.item_services, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_services instead of inflating a new one.
   */
  @NonNull
  public static ItemServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServicesBinding) bind(component, view, R.layout.item_services);
  }
}
