/*
 * Declares the binding type for the item_http_client_header layout. It holds the HttpHeader and
 * HttpRequestEditorVM for one header row, and offers static factories that either inflate the
 * layout or wrap an already inflated view. The setters are abstract so the implementing class can
 * record which variable changed before scheduling a rebind; the getters only return the last value
 * set.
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
import io.soltatro.assistant.core.service.httpclient.entity.HttpHeader;
import io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM;

public abstract class ItemHttpClientHeaderBinding extends ViewDataBinding {
  @Bindable
  protected HttpHeader mItem;

  @Bindable
  protected HttpRequestEditorVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemHttpClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HttpHeader item);

  @Nullable
  public HttpHeader getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable HttpRequestEditorVM vm);

  @Nullable
  public HttpRequestEditorVM getVm() {
    return mVm;
  }

  /**
   * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ItemHttpClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHttpClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemHttpClientHeaderBinding>inflateInternal(inflater, R.layout.item_http_client_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHttpClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHttpClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHttpClientHeaderBinding>inflateInternal(inflater, R.layout.item_http_client_header, null, false, component);
  }

  /**
   * Expects a view already inflated from item_http_client_header and casts the base-class result
   * to this type.
   */
  public static ItemHttpClientHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHttpClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHttpClientHeaderBinding)bind(component, view, R.layout.item_http_client_header);
  }
}
