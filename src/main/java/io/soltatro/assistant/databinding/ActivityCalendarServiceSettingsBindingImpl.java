/*
 * Connects a calendar service settings view model to a screen that shows one LinearLayout when
 * permission is held, another when it is not, and a RecyclerView of item_calendar_settings rows.
 * Two observables are watched: the items list at local id 0, which sets bit 0x1, and the
 * hasPermission ObservableBoolean at id 1, which sets bit 0x2. A new vm sets 0x4 and invalidateAll
 * sets 0x8. executeBindings splits the work with masks 0xd and 0xe, so a change to the list alone
 * leaves the visibility untouched, and a change to the permission flag alone leaves the list
 * untouched.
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
import io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivityViewModel;

public class ActivityCalendarServiceSettingsBindingImpl extends ActivityCalendarServiceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 4, after the four bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityCalendarServiceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots match view indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarServiceSettingsBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Two local fields are used: the items list (id 0) and hasPermission (id 1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with a null vm, so the no-permission layout shows and the list gets
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces other pending bits; 0x8 lies in both masks 0xd and 0xe,
                // so every binding reruns.
                mDirtyFlags = 0x8L;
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
            setVm((CalendarServiceSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CalendarServiceSettingsActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new vm re-reads items and hasPermission
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                // Id 1 is the hasPermission slot registered in executeBindings.
                return onChangeVmHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableArrayList VmItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasPermission(androidx.databinding.ObservableBoolean VmHasPermission, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all sets bit 0x2; returning true requests a rebind.
                        mDirtyFlags |= 0x2L;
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
            // Clearing the mask under the lock keeps changes made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivityViewModel vm = mVm;
        androidx.databinding.ObservableArrayList vmItems = null;
        // Both flags default to false, so with a null vm or a null hasPermission the permission
        // value is false and its negation is true.
        boolean notVmHasPermissionGet = false;
        boolean vmHasPermissionGet = false;
        androidx.databinding.ObservableBoolean vmHasPermission = null;

        // 0xf covers all four bits; with the mask at 0 nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a hasPermission change alone gives mask 0x2, and
            // 0x2 & 0xd is 0, so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.items;
                    }
                    // Items are read as a field rather than through a getter, and the listener
                    // follows whichever list is current, or null.
                    updateRegistration(0, vmItems);
            }
            // 0xe is 0x2|0x4|0x8. An items change alone gives 0x1, and 0x1 & 0xe is 0, so the
            // permission views keep their state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.hasPermission
                        vmHasPermission = vm.hasPermission;
                    }
                    // Registering before reading means later flips of this ObservableBoolean set
                    // bit 0x2.
                    updateRegistration(1, vmHasPermission);


                    // A null ObservableBoolean leaves vmHasPermissionGet false, so the negation
                    // computed next comes out true.
                    if (vmHasPermission != null) {
                        // read vm.hasPermission.get()
                        vmHasPermissionGet = vmHasPermission.get();
                    }

                // read !vm.hasPermission.get()
                notVmHasPermissionGet = !vmHasPermissionGet;
            }
        }
        // mboundView1 follows the permission value and mboundView3 its negation, so the two always
        // receive opposite values.
        if ((dirtyFlags & 0xeL) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView1, vmHasPermissionGet);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView3, notVmHasPermissionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // With no vm, both the vm and list arguments passed to bindItems are null.
                framework.binding.RecyclerViewBindingsKt.bindItems(this.mboundView2, vm, vmItems, R.layout.item_calendar_settings, null, null);
        }
    }
    /**
     * All bits start set and are replaced with 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
