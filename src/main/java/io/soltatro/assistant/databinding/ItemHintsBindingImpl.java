/*
 * Binds one hints row: a RecyclerView whose rows come from the hints list of the bound HintsItem.
 * That list goes, together with the view model, to RecyclerViewBindingsKt.bindItems with the
 * item_hint row layout. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the current
 * values to the view. Two observed slots are kept: slot 1 watches the HintsItem itself and slot 0
 * watches its ObservableArrayList of hints, so replacing either one leads to a fresh bindItems
 * call.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import framework.binding.RecyclerViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ItemHintsBindingImpl extends ItemHintsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemHintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as local field count reserves the two observed slots used by
        // updateRegistration: slot 0 for item.hints and slot 1 for the item.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with the single
        // full-refresh bit, so the first executeBindings pass binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no source variable; because executeBindings tests against
                // mask 0xf, this bit alone forces the list to be rebound.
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
        // Returns false for any id other than vm or item; a value of the wrong type for vm or item
        // fails at the cast.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.main.MainActivityViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.entity.item.HintsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable io.soltatro.assistant.core.entity.item.HintsItem Item) {
        // Registering the new item in slot 1 before storing it moves the observer off the old
        // item, so changes on a replaced item no longer dirty this row.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHints((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.Hint>) object, fieldId);
            case 1 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.HintsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHints(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.Hint> ItemHints, int fieldId) {
        // Only BR._all is accepted; any other property id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.HintsItem Item, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        io.soltatro.assistant.core.entity.item.HintsItem item = mItem;
        androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.Hint> itemHints = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.hints
                    itemHints = item.getHints();
                }
                // Runs even when item is null, so slot 0 is cleared and the previous hints list
                // stops triggering rebinds.
                updateRegistration(0, itemHints);
        }
        // Example: setVm alone sets 0x4, and 0x4 & 0xf is non-zero, so bindItems runs again with
        // the new view model and the current hints, which are null when there is no item.
        if ((dirtyFlags & 0xfL) != 0) {

            RecyclerViewBindingsKt.bindItems(this.mboundView0, vm, itemHints, R.layout.item_hint, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hints
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
