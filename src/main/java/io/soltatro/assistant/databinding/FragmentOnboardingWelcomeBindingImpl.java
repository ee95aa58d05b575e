package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.onboarding.intro.OnboardingWelcomeViewModel;

/**
 * Binding impl of FragmentOnboardingWelcomeBinding class. See the base class for description of variable uses in the layout
 */
public class FragmentOnboardingWelcomeBindingImpl extends FragmentOnboardingWelcomeBinding implements
        OnClickListener.Listener {

    /**
     * Included layouts of the layout
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * IDs of the views in layout
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Long number that is being used to determine what changes on layout
     */
    private long mDirtyFlags = -1L;

    /**
     * Binding view 0
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Binding view 1
     */
    @NonNull
    private final android.widget.Button mboundView1;

    /**
     * Callback 57
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Public constructor of FragmentOnboardingWelcomeBindingImpl class
     */
    public FragmentOnboardingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root and bindings[1] is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Private constructor of FragmentOnboardingWelcomeBindingImpl class
     */
    private FragmentOnboardingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidate all the views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks. It attaches the click listener once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Check if there are bindings waiting to be executed
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set variables of layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OnboardingWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter callback for vm variable
     */
    @Override
    public void setVm(@Nullable OnboardingWelcomeViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1, so a new vm changes no views. Clicks reach it
            // because the handler reads mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Base abstract method for changed properties
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        return false;
    }

    /**
     * Executes all the methods that binds layout views with properties
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only after invalidateAll. A setVm alone leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        OnboardingWelcomeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm != null);

        // vm.onNextClick()
        if (vmJavaLangObjectNull) {
            // Only one callback exists, with id 1, so sourceId is not checked. A null vm makes the
            // click a no-op.
            vm.onNextClick();
        }
    }
}
