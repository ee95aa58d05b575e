/*
 * Binds one SkuDetails row by recording which inputs changed in a bit set and applying only the
 * affected view updates on the next rebind. Setters store the new value, set its bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then refreshes the texts or
 * the click listener as the bits demand. Clicks read the current fields when they happen, not
 * values captured at bind time.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

/**
 * Product row that shows the SKU's title and price and forwards a card click to vm.buy(item). No
 * variable is observed (local field count 0).
 */
public class ItemSkuBindingImpl extends ItemSkuBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views, the root card and two text views, into an array indexed
        // by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is registered as an observable, so only setter calls
        // trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 lies in both masks 0x4 and 0x5, so one pass redoes
                // every view even when no variable changed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.android.billingclient.api.SkuDetails) variable);
        }
        else if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.billing.BillingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.android.billingclient.api.SkuDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.billing.BillingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in no mask: the vm is read only when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter racing with this pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        com.android.billingclient.api.SkuDetails item = mItem;
        java.lang.String itemTitle = null;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is non-zero, so title and
        // price are read and set, while 0x1 & 0x4 is zero and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and null is passed to both text views.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the initial or invalidated pass because the listener object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.billing.BillingVM vm = mVm;
        // item
        com.android.billingclient.api.SkuDetails item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model a click does nothing; the item is passed as is, even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.buy(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
