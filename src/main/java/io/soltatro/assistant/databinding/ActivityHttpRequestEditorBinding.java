/*
 * Base binding type for the HTTP request editor screen: it exposes the toolbar view and an
 * HttpRequestEditorVM variable, and has static factories that inflate
 * R.layout.activity_http_request_editor or bind a view that already exists. setVm is left to the
 * implementing class, which also writes the protected mVm that getVm returns. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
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
import io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM;

public abstract class ActivityHttpRequestEditorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected HttpRequestEditorVM mVm;

    protected ActivityHttpRequestEditorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
        // The local field count tells the base class how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implementations are expected to store the model and request a rebind; the abstract
     * declaration fixes only the signature.
     */
    public abstract void setVm(@Nullable HttpRequestEditorVM vm);

    @Nullable
    public HttpRequestEditorVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityHttpRequestEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHttpRequestEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal with this screen's layout id, so the returned
        // object is this binding type for that layout.
        return ViewDataBinding.<ActivityHttpRequestEditorBinding>inflateInternal(inflater, R.layout.activity_http_request_editor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHttpRequestEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHttpRequestEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a view that is not attached to any
        // parent.
        return ViewDataBinding.<ActivityHttpRequestEditorBinding>inflateInternal(inflater, R.layout.activity_http_request_editor, null, false, component);
    }
    public static ActivityHttpRequestEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHttpRequestEditorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binding an existing view skips inflation and casts the result to this screen's binding
        // type.
        return (ActivityHttpRequestEditorBinding)bind(component, view, R.layout.activity_http_request_editor);
    }
}
