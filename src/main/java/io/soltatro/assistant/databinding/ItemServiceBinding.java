/*
 * Declares the typed binding for the item_service row layout, whose root LinearLayout is kept as
 * recyclerItem. The service's metadata and the services-list view model are two bindable variables
 * held in protected fields, which the concrete subclass fills through its setters and the getters
 * return unchanged. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.item_service, and the shorter overloads add DataBindingUtil's default component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel;

/**
 * Base for the item_service layout: a service row whose root is exposed as recyclerItem.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {

  /**
   * Final and non-null, assigned once by the constructor from the view the subclass hands in.
   */
  @NonNull
  public final LinearLayout recyclerItem;

  @Bindable
  protected ServiceMeta mItem;

  @Bindable
  protected BaseServicesFragmentViewModel mVm;

  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recyclerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItem = recyclerItem;
  }

  public abstract void setItem(@Nullable ServiceMeta item);

  @Nullable
  public ServiceMeta getItem() {
    // Returns the stored field as is, so it is null until a setter has run or after a null was
    // set.
    return mItem;
  }

  public abstract void setVm(@Nullable BaseServicesFragmentViewModel vm);

  @Nullable
  public BaseServicesFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once, which RecyclerView adapters must
    // avoid because the recycler attaches rows itself.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the parent's layout params are not applied to the row's root and the
    // caller must attach it.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout id and narrows it to this type.
    return (ItemServiceBinding)bind(component, view, R.layout.item_service);
  }
}
