/*
 * Declares the binding type for activity_service_detail. It has the toolbar field, two bindable
 * variables and static factories for the layout. Subclasses implement setVm and setV, and the
 * matching getters return the stored fields, which are null until values are set. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_service_detail. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import io.soltatro.assistant.servicedetail.ServiceDetailActivityCallback;
import io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel;

/**
 * Base binding for activity_service_detail. It exposes the toolbar and holds the view model (vm)
 * and the activity callback (v).
 */
public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ServiceDetailActivityViewModel mVm;

  /**
   * A second variable, separate from vm, with its own abstract setter.
   */
  @Bindable
  protected ServiceDetailActivityCallback mV;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; toolbar arrives
   * already looked up.
   */
  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Abstract because storing the value and scheduling any rebind depend on the layout's
   * expressions.
   */
  public abstract void setVm(@Nullable ServiceDetailActivityViewModel vm);

  @Nullable
  public ServiceDetailActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Set independently of vm; the layout can hold either without the other.
   */
  public abstract void setV(@Nullable ServiceDetailActivityCallback v);

  @Nullable
  public ServiceDetailActivityCallback getV() {
    return mV;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_service_detail tree.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
