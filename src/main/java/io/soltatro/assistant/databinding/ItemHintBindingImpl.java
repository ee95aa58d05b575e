/*
 * Shows a hint's observable title in a single TextView root and forwards taps to the view model's
 * onHintClick with the current hint. Two observers keep the text current: slot 1 watches the Hint
 * itself, and slot 0 watches its title ObservableField, which is re-pointed on each pass. Setters
 * and callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, rewrites the text for bits 0x1, 0x2 or 0x8, and attaches the click listener only on a
 * full invalidate.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemHintBindingImpl extends ItemHintBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 for item.title and 1 for the item. No views are passed up, since the
        // root is the only bound view.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that attaches the click listener, so the listener is set
                // on the first pass and again after any later invalidateAll.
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
            setVm((io.soltatro.assistant.main.MainActivityViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.entity.Hint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * vm has no observer, and bit 0x4 lies outside both masks, so setting it rewrites nothing. A
     * tap reads the latest mVm.
     */
    @Override
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Here slot 1 and bit 0x2 belong to the item, leaving slot 0 for its title field.
     */
    @Override
    public void setItem(@Nullable io.soltatro.assistant.core.entity.Hint Item) {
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
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((io.soltatro.assistant.core.entity.Hint) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change from the title field, such as a new value being set, gives bit 0x1.
     * That bit is inside 0xb, so only the text is rewritten.
     */
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.Hint Item, int fieldId) {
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
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        io.soltatro.assistant.core.entity.Hint item = mItem;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        // For example, a title change sets 0x1, and 0x1 & 0xb = 0x1, so the title is reread here.
        // A vm-only change gives 0x4 & 0xb = 0 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {




            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            // Re-pointing slot 0 on each pass keeps the observer on the current item's title
            // field. A null item or null field clears it.
            updateRegistration(0, itemTitle);


            if (itemTitle != null) {
                // read item.title.get()
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item or title field leaves itemTitleGet null, and null is passed on as the
            // text, emptying the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        // item
        io.soltatro.assistant.core.entity.Hint item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Only a non-null view model receives the tap. The hint passed may be null if none was
            // set.
            vm.onHintClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
