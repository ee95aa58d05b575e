/*
 * Declares the typed binding for the item_sku product row. It holds a billing-library SkuDetails
 * as the item and a BillingVM as the view model, each in a protected field that the subclass's
 * setters fill and the getters return as is. No view is exposed as a field, so callers reach the
 * row only through getRoot(). The static inflate and bind factories pass R.layout.item_sku to
 * ViewDataBinding's helpers.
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

import com.android.billingclient.api.SkuDetails;

import io.soltatro.assistant.R;
import io.soltatro.assistant.billing.BillingVM;

/**
 * Base for the item_sku layout, one product row of the billing screen.
 */
public abstract class ItemSkuBinding extends ViewDataBinding {

  @Bindable
  protected SkuDetails mItem;

  @Bindable
  protected BillingVM mVm;

  /**
   * Takes no view arguments, since this binding exposes no views to callers.
   */
  protected ItemSkuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SkuDetails item);

  @Nullable
  public SkuDetails getItem() {
    // Null until setItem runs, and null again after setItem(null).
    return mItem;
  }

  public abstract void setVm(@Nullable BillingVM vm);

  @Nullable
  public BillingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the row and the parent's layout params
    // are not applied.
    return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, null, false, component);
  }

  public static ItemSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout id and narrows it to this type.
    return (ItemSkuBinding)bind(component, view, R.layout.item_sku);
  }
}
