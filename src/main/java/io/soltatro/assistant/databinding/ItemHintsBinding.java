/*
 * Declares the binding contract for a row holding a group of hints: a stored view model and
 * HintsItem, abstract setters that a subclass implements to store and flag each value, and static
 * factories that inflate or attach the item_hints layout. No child views are exposed as fields.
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
import io.soltatro.assistant.core.entity.item.HintsItem;
import io.soltatro.assistant.main.MainActivityViewModel;

public abstract class ItemHintsBinding extends ViewDataBinding {

  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected HintsItem mItem;

  /**
   * Only the count of observed values is passed up. The subclass resolves any views it binds.
   */
  protected ItemHintsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  public abstract void setItem(@Nullable HintsItem item);

  /**
   * Returns whatever the last setItem stored, which is null until a value is set.
   */
  @Nullable
  public HintsItem getItem() {
    return mItem;
  }

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHintsBinding>inflateInternal(inflater, R.layout.item_hints, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemHintsBinding>inflateInternal(inflater, R.layout.item_hints, null, false, component);
  }

  public static ItemHintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHintsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hints, so nothing new is inflated.
    return (ItemHintsBinding)bind(component, view, R.layout.item_hints);
  }
}
