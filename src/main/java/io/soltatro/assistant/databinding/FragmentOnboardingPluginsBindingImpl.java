/*
 * Binds the plugins onboarding screen: three buttons forward clicks to the view model, with
 * uninstall, install and next mapped to pluginsUninstall, pluginsInstall and onNextClick.
 * Construction maps five views, where slot 4, the version notice, is found through the id table.
 * It then creates three callbacks keyed by source ids 1 to 3 and calls invalidateAll.
 * executeBindings attaches all three listeners only when flag 0x2 from invalidateAll is pending;
 * setVm sets only flag 0x1, because each click reads mVm when it fires.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.onboarding.csplugins.OnboardingPluginsVM;

public class FragmentOnboardingPluginsBindingImpl extends FragmentOnboardingPluginsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The notice has no binding expression, so it is located by its R.id and placed in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.textVersionNotice, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    public FragmentOnboardingPluginsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, buttons at 1 to 3, the notice at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPluginsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as bindings[2] to buttonInstall, [3] to buttonNext and [1] to buttonUninstall;
        // swapping indices would wire clicks to the wrong buttons.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags on the bound views; textVersionNotice is left alone because it was found
        // by id.
        this.buttonInstall.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonUninstall.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Unchecked cast; an object of another type under the vm id throws ClassCastException.
            setVm((OnboardingPluginsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OnboardingPluginsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings, which finds only flag 0x1 and so changes no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingPluginsVM vm = mVm;
        // Example: after setVm alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so no listener is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback15 (id 2) goes on install, mCallback16 (id 3) on next and mCallback14 (id
            // 1) on uninstall.
            this.buttonInstall.setOnClickListener(mCallback15);
            this.buttonNext.setOnClickListener(mCallback16);
            this.buttonUninstall.setOnClickListener(mCallback14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mVm once into a local and skips the call when it is null, so a click
            // before setVm, or after setVm(null), does nothing.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                OnboardingPluginsVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNextClick();
                }
                break;
            }
            // Uninstall button, source id 1.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                OnboardingPluginsVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.pluginsUninstall();
                }
                break;
            }
            // Install button, source id 2.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                OnboardingPluginsVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.pluginsInstall();
                }
                break;
            }
        }
    }
}
