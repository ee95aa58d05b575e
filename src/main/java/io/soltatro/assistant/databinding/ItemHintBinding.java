/*
 * Declares the binding contract for a single hint row: a stored view model and Hint, abstract
 * setters that a subclass implements to flag changes, and static factories that inflate or attach
 * the item_hint layout. No child views are exposed, so callers reach the row only through its
 * root.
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
import io.soltatro.assistant.core.entity.Hint;
import io.soltatro.assistant.main.MainActivityViewModel;

public abstract class ItemHintBinding extends ViewDataBinding {

  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected Hint mItem;

  /**
   * No views are passed up, because the subclass finds its only bound view itself.
   */
  protected ItemHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  /**
   * Implementations both store the value and mark it dirty. Assigning mItem directly would not
   * schedule a rebind.
   */
  public abstract void setItem(@Nullable Hint item);

  @Nullable
  public Hint getItem() {
    return mItem;
  }

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHintBinding>inflateInternal(inflater, R.layout.item_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and the caller must add it.
    return ViewDataBinding.<ItemHintBinding>inflateInternal(inflater, R.layout.item_hint, null, false, component);
  }

  public static ItemHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hint rather than inflating a new one.
    return (ItemHintBinding)bind(component, view, R.layout.item_hint);
  }
}
