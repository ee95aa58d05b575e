/*
 * Declares the typed binding for the item_calendar_settings layout, holding the item and view
 * model variables read by its expressions. Static factories inflate that layout or bind a view
 * that is already inflated. ItemCalendarSettingsBindingImpl implements the setters and does the
 * view updates.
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
import io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivityViewModel;
import io.soltatro.assistant.core.service.calendar.CalendarSettingsItem;

public abstract class ItemCalendarSettingsBinding extends ViewDataBinding {
  /**
   * Set through setItem so the change is observed and redrawn; getItem only reads it.
   */
  @Bindable
  protected CalendarSettingsItem mItem;

  @Bindable
  protected CalendarServiceSettingsActivityViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ItemCalendarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CalendarSettingsItem item);

  @Nullable
  public CalendarSettingsItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable CalendarServiceSettingsActivityViewModel vm);

  @Nullable
  public CalendarServiceSettingsActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSettingsBinding>inflateInternal(inflater, R.layout.item_calendar_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which delegates to the variant that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSettingsBinding>inflateInternal(inflater, R.layout.item_calendar_settings, null, false, component);
  }

  /**
   * The view must come from item_calendar_settings, since the binding is looked up by that layout
   * id.
   */
  public static ItemCalendarSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCalendarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarSettingsBinding)bind(component, view, R.layout.item_calendar_settings);
  }
}
