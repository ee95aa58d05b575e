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
import io.soltatro.assistant.onboarding.intro.OnboardingWelcomeViewModel;

/**
 * Binding class of FragmentOnboardingWelcome layout
 */
public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {

    // variables
    /**
     * view model to bind data
     */
    @Bindable
    protected OnboardingWelcomeViewModel mVm;

    // constructor
    protected FragmentOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getters and setters
    public abstract void setVm(@Nullable OnboardingWelcomeViewModel vm);
    /**
     * Null until setVm is called, and again whenever it is called with null.
     */
    public @Nullable OnboardingWelcomeViewModel getVm() {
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
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to fragment_onboarding_welcome.
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @return initialized binding
     */
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding class
     * @param inflater inflater of view
     * @param bindingComponent binding default component
     * @return initialized binding
     */
    @Deprecated
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attach return the view unattached, without the parent's
        // layout params.
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, null, false, bindingComponent);
    }
    /**
     * Binds a view to binding
     * @param view view to bind
     * @return binding with data
     */
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view) {
        // The view must come from fragment_onboarding_welcome, or the cast in the other bind
        // overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to binding
     * @param view view to bind
     * @param bindingComponent binding default component
     * @return binding with data
     */
    @Deprecated
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOnboardingWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_welcome);
    }
}
