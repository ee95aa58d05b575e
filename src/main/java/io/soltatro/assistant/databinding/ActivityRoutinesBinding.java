/*
 * Declares the binding type for activity_routines, with the toolbar field, the vm variable and
 * static factories. The subclass implements setVm. getVm returns the stored value, which stays
 * null until a value is set. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_routines, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import io.soltatro.assistant.routines.RoutinesActivityVM;

/**
 * Base binding for activity_routines. It exposes the toolbar and holds the RoutinesActivityVM.
 */
public abstract class ActivityRoutinesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RoutinesActivityVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; toolbar arrives
   * already looked up.
   */
  protected ActivityRoutinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores vm and schedules a rebind.
   */
  public abstract void setVm(@Nullable RoutinesActivityVM vm);

  @Nullable
  public RoutinesActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityRoutinesBinding>inflateInternal(inflater, R.layout.activity_routines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRoutinesBinding>inflateInternal(inflater, R.layout.activity_routines, null, false, component);
  }

  public static ActivityRoutinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_routines tree.
    return (ActivityRoutinesBinding)bind(component, view, R.layout.activity_routines);
  }
}
