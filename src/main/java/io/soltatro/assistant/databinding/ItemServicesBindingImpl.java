/*
 * Binds a ServicePickerItem's list of ServiceMeta into a LinearLayout inside a CardView through
 * bindServiceItems. It watches the item itself in observer slot 0 and the ObservableField
 * item.services in slot 1; their whole-object notices raise bits 0x1 and 0x2, and invalidateAll
 * raises 0x4. executeBindings snapshots and clears the bits, points slot 1 at the current item's
 * services field, then hands the field's current list to the layout.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemServicesBindingImpl extends ItemServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves both observer slots. Slot 1 is claimed only later, in executeBindings,
        // once the item's services field is known.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.entity.item.ServicePickerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.soltatro.assistant.core.entity.item.ServicePickerItem Item) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.ServicePickerItem) object, fieldId);
            case 1 :
                return onChangeItemServices((androidx.databinding.ObservableField<java.util.List<io.soltatro.assistant.core.entity.ServiceMeta>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.ServicePickerItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set on the ObservableField reports BR._all and raises bit 0x2, so the next pass reads the
     * list again even though the item itself has not changed.
     */
    private boolean onChangeItemServices(androidx.databinding.ObservableField<java.util.List<io.soltatro.assistant.core.entity.ServiceMeta>> ItemServices, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.util.List<io.soltatro.assistant.core.entity.ServiceMeta> itemServicesGet = null;
        io.soltatro.assistant.core.entity.item.ServicePickerItem item = mItem;
        androidx.databinding.ObservableField<java.util.List<io.soltatro.assistant.core.entity.ServiceMeta>> itemServices = null;

        // Any of the three bits reloads the list. For example, services.set(newList) gives flags
        // 0x2, 0x2 & 0x7 is nonzero, and the new list is passed on. A null item or a null services
        // field yields a null list.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                        // read item.services
                        itemServices = (item != null) ? item.services : null;
            }


                    // Registering here on every pass keeps slot 1 following whichever
                    // ObservableField the current item holds, so a replaced item's old field no
                    // longer triggers rebinds.
                    updateRegistration(1, itemServices);
                    // read item.services != null ? item.services.get() : null
                    itemServicesGet = (itemServices != null) ? itemServices.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            io.soltatro.assistant.android.binding.LinearLayoutBinding.bindServiceItems(this.mboundView1, itemServicesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.services
        flag 2 (0x4L): null
    flag mapping end*/
}
