/*
 * Typed binding for activity_onboarding: it holds the stepper and view pager views and the vm
 * variable, and leaves setVm to a subclass to implement. The static inflate and bind methods all
 * route to ViewDataBinding.inflateInternal or bind with R.layout.activity_onboarding and cast the
 * result to this type. When no binding component is given, they use the default one.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.badoualy.stepperindicator.StepperIndicator;

import io.soltatro.assistant.R;
import io.soltatro.assistant.onboarding.OnboardingActivityViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

    @Bindable
    protected OnboardingActivityViewModel mVm;
    // views
    public final StepperIndicator stepper;
    public final ViewPager viewPager;

    /**
     * The views are located by the subclass through mapBindings and passed in here;
     * _localFieldCount is how many observed fields the subclass tracks.
     */
    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StepperIndicator stepper
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepper = stepper;
        this.viewPager = viewPager;
    }


    //getters
    public OnboardingActivityViewModel getVm() {
        return mVm;
    }


    // region inflate static members and methods
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through: with true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOnboardingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This form passes a null parent and attachToRoot false, so the inflated views are not
        // added to any parent.
        return (ActivityOnboardingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, bindingComponent);
    }

    public static ActivityOnboardingBinding bind(View view) {
        // Uses the default binding component; the deprecated overload below takes an explicit one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingBinding bind(View view, Object bindingComponent) {
        return (ActivityOnboardingBinding)bind(bindingComponent, view, R.layout.activity_onboarding);
    }
    // endregion inflate


    //setters
    public abstract void setVm(OnboardingActivityViewModel Vm);
}
