/*
 * Binds one calendar settings row: a switch labelled with the item's name whose checked state
 * follows the item's enabled LiveData in both directions. Forward, setItem and LiveData updates
 * set dirty bits, and executeBindings pushes the name and value into the switch. Backward, the
 * inverse listener writes the switch's checked state into the same LiveData when it changes. The
 * view model is stored but not read by any binding here.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemCalendarSettingsBindingImpl extends ItemCalendarSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled
            //         is item.getEnabled().setValue(callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // item
            io.soltatro.assistant.core.service.calendar.CalendarSettingsItem item = mItem;
            // item.enabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemEnabled = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                if (item != null) {
                    // read item.getEnabled()
                    itemEnabled = item.getEnabled();
                }
                // read (item.getEnabled()) != (null)
                boolean itemEnabledJavaLangObjectNull = (itemEnabled) != (null);
                if (itemEnabledJavaLangObjectNull) {


                    // read item.getEnabled().setValue(((java.lang.Boolean) ((callbackArg_0) ? (true) : (false))))
                    itemEnabled.setValue(((java.lang.Boolean) ((callbackArg_0) ? (true) : (false))));
                }
            }
        }
    };

    public ItemCalendarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the item and 1 its enabled LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, the only bit that attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivityViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.service.calendar.CalendarSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.core.service.calendar.CalendarServiceSettingsActivityViewModel Vm) {
        // Only stored, with no dirty bit and no rebind, since no expression in executeBindings
        // reads the view model.
        this.mVm = Vm;
    }
    public void setItem(@Nullable io.soltatro.assistant.core.service.calendar.CalendarSettingsItem Item) {
        // Observed as local field 0 so whole-item changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 from setItem and 1 from the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.service.calendar.CalendarSettingsItem) object, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.service.calendar.CalendarSettingsItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemEnabled, int fieldId) {
        // A LiveData update reports BR._all, so a new enabled value always marks bit 0x2 for
        // rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so updates that arrive during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemEnabledAndroidDatabindingSafeUnboxItemEnabledGetValue = false;
        io.soltatro.assistant.core.service.calendar.CalendarSettingsItem item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemEnabled = null;
        java.lang.Boolean itemEnabledGetValue = null;

        // 0xb covers item, enabled value and full rebind; 0x9 limits the name lookup to item or
        // full changes.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.getName()
                        itemName = item.getName();
                    }
            }

                if (item != null) {
                    // read item.getEnabled()
                    itemEnabled = item.getEnabled();
                }
                // Registering on each pass moves the observer to the current item's LiveData; with
                // a null item nothing is observed as field 1. LiveData updates reach the binding
                // only while a lifecycle owner is set.
                updateLiveDataRegistration(1, itemEnabled);


                if (itemEnabled != null) {
                    // read item.enabled.getValue()
                    itemEnabledGetValue = itemEnabled.getValue();
                }


                // read safeUnbox(item.enabled.getValue())
                itemEnabledAndroidDatabindingSafeUnboxItemEnabledGetValue = ViewDataBinding.safeUnbox(itemEnabledGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The name becomes the switch's own text label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setChecked changes the switch only when its state differs, which keeps the inverse
            // listener's write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemEnabledAndroidDatabindingSafeUnboxItemEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on a full rebind. Only the inverse listener is passed; no plain
            // OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
}
