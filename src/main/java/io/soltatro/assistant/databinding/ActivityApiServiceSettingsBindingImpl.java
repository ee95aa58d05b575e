/*
 * Connects an API-service settings view model to its screen: a root LinearLayout, an inner
 * LinearLayout filled from the view model's settings list, and a toolbar. Pending work is kept in
 * a dirty-flag bitmask: 0x1 means the observed settings list changed, 0x2 means a new view model
 * was set, and 0x4 means a full invalidation. setVm and list callbacks set bits and request a
 * rebind. executeBindings then takes and clears the mask, moves the listener to the current list
 * and passes that list to LinearLayoutBinding.bindApiSettings.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ActivityApiServiceSettingsBindingImpl extends ActivityApiServiceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression; giving it slot 2 lets the constructor read it
        // from the same array as the views in slots 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityApiServiceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, one for each view index 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityApiServiceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, the settings list, is ever
        // registered (at id 0).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Binding once here means bindApiSettings runs with a null list even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; since
                // executeBindings tests all three bits together, 0x4 alone still redoes every
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.servicesettings.ApiServiceSettingsActivityViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.servicesettings.ApiServiceSettingsActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding's vm property before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot used by updateRegistration in executeBindings; any other id
                // returns false, so no rebind follows.
                return onChangeVmSettings((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettings(androidx.databinding.ObservableArrayList VmSettings, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the list dirty; returning true asks the base class for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a change that arrives while the views are
            // being bound sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.servicesettings.ApiServiceSettingsActivityViewModel vm = mVm;
        androidx.databinding.ObservableArrayList vmSettings = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.settings
                    vmSettings = vm.getSettings();
                }
                // This runs on every pass, even when only the list changed, so the listener always
                // follows the list that the current vm returns; with no vm it receives null.
                updateRegistration(0, vmSettings);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            io.soltatro.assistant.android.binding.LinearLayoutBinding.bindApiSettings(this.mboundView1, vmSettings);
        }
    }
    /**
     * Starting with every bit set marks everything pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
