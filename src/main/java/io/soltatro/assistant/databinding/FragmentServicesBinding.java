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
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel;

/**
 * Binding class of FragmentServices layout
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {

    // variables
    /**
     * view model to bind data
     */
    @Bindable
    protected BaseServicesFragmentViewModel mVm;

    /**
     * view with id recyclerView in layout
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // constructor
    protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount tells the base how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Public because the view has an id in the layout. Index 1 of the mapped views is passed
        // in by the subclass.
        this.recyclerView = recyclerView;
    }

    // getters and setters
    public abstract void setVm(@Nullable BaseServicesFragmentViewModel vm);
    /**
     * Null until setVm is called with a non-null model.
     */
    public @Nullable BaseServicesFragmentViewModel getVm() {
        return mVm;
    }

    // methods
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @param root root view group
     * @param attachToRoot attach inflated view to root
     * @return initialized binding
     */
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload that takes a component explicitly is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @param root root view group
     * @param attachToRoot attach inflated view to root
     * @param bindingComponent binding default component
     * @return initialized binding
     */
    @Deprecated
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to fragment_services.
        return (FragmentServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @return initialized binding
     */
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @param bindingComponent binding default component
     * @return initialized binding
     */
    @Deprecated
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attach return the view unattached, without the parent's
        // layout params.
        return (FragmentServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, null, false, bindingComponent);
    }
    /**
     * Binds a view to binding
     * @param view view to bind
     * @return binding with data
     */
    public static FragmentServicesBinding bind(@NonNull View view) {
        // The view must come from fragment_services, or the cast in the other bind overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to binding
     * @param view view to bind
     * @param bindingComponent binding default component
     * @return binding with data
     */
    @Deprecated
    public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated. The layout id tells the base which binding type
        // to build.
        return (FragmentServicesBinding)bind(bindingComponent, view, R.layout.fragment_services);
    }
}
