/*
 * Base binding type for the calendar service settings screen: it holds the toolbar and the
 * CalendarServiceSettingsActivityViewModel variable, and provides static ways to inflate
 * R.layout.activity_calendar_service_settings or bind an existing view. The implementing class
 * supplies setVm and writes mVm, which getVm returns unchanged. The public overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take an explicit component.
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

public abstract class ActivityCalendarServiceSettingsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected CalendarServiceSettingsActivityViewModel mVm;

    protected ActivityCalendarServiceSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
        // The local field count passed up here sets how many observables the subclass may watch at
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The implementing class records a flag for the new model and requests a rebind.
     */
    public abstract void setVm(@Nullable CalendarServiceSettingsActivityViewModel vm);

    @Nullable
    public CalendarServiceSettingsActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCalendarServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCalendarServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_calendar_service_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCalendarServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent the view is returned detached, with attachToRoot false.
        return ViewDataBinding.<ActivityCalendarServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_calendar_service_settings, null, false, component);
    }
    public static ActivityCalendarServiceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarServiceSettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fits only views inflated from R.layout.activity_calendar_service_settings.
        return (ActivityCalendarServiceSettingsBinding)bind(component, view, R.layout.activity_calendar_service_settings);
    }
}
