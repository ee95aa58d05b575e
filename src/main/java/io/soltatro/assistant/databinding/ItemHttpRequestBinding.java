/*
 * Declares the binding type for the item_http_request layout. It holds the HttpSettingsVM and the
 * HttpRequestEntity shown in one request row, and provides static factories to inflate the layout
 * or wrap an already inflated view. The setters are abstract so the implementing class can mark
 * which variable changed before a rebind; the getters return the last value set.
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
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity;
import io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM;

public abstract class ItemHttpRequestBinding extends ViewDataBinding {
  @Bindable
  protected HttpSettingsVM mVm;

  @Bindable
  protected HttpRequestEntity mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemHttpRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable HttpSettingsVM vm);

  @Nullable
  public HttpSettingsVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable HttpRequestEntity item);

  @Nullable
  public HttpRequestEntity getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to the deprecated
   * ones.
   */
  @NonNull
  public static ItemHttpRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHttpRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHttpRequestBinding>inflateInternal(inflater, R.layout.item_http_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHttpRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHttpRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached anywhere and gets no layout parameters
    // from a root.
    return ViewDataBinding.<ItemHttpRequestBinding>inflateInternal(inflater, R.layout.item_http_request, null, false, component);
  }

  /**
   * Expects a view already inflated from item_http_request and casts the base-class result to this
   * type.
   */
  public static ItemHttpRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHttpRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHttpRequestBinding)bind(component, view, R.layout.item_http_request);
  }
}
