/*
 * Base binding type for the billing screen: it exposes the toolbar view and the BillingVM
 * variable, and offers static factories that inflate R.layout.activity_billing or bind a view that
 * already exists. setVm is left abstract. getVm returns the protected field, which the
 * implementing class writes. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one.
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
import io.soltatro.assistant.billing.BillingVM;

public abstract class ActivityBillingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected BillingVM mVm;

    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar toolbar) {
        // The local field count fixes how many observables the subclass can register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable BillingVM vm);

    @Nullable
    public BillingVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false returns a detached view that has no parent
        // layout params applied.
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
    }
    public static ActivityBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for R.layout.activity_billing and casts it to this type.
        return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
    }
}
