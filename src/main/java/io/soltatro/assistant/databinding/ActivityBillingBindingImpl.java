/*
 * Connects a BillingVM to the billing screen: the view model's products, a list of SkuDetails,
 * fill a RecyclerView with one item_sku row each, and a toolbar sits alongside. The dirty-flag
 * mask uses 0x1 for a change in the products list, 0x2 for a replaced view model and 0x4 for a
 * full invalidation. setVm and list callbacks set bits and request a rebind. executeBindings takes
 * and clears the mask, moves the list listener to the current products list and rebinds the
 * RecyclerView.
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
import io.soltatro.assistant.billing.BillingVM;

public class ActivityBillingBindingImpl extends ActivityBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the toolbar, which has an id but no expression, next to the views in slots
        // 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is enough because the products list at id 0 is the only observable
        // watched.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Binding at construction gives the RecyclerView a first pass with a null vm and a null
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any other pending bits; all later work tests 0x7, so a
                // single bit is enough to redo everything.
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
            // A variable of another type makes this cast throw ClassCastException.
            setVm((BillingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BillingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, separate from changes inside its
            // products list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches the updateRegistration slot used in executeBindings; the cast is
                // unchecked at run time.
                return onChangeVmProducts((androidx.databinding.ObservableArrayList<com.android.billingclient.api.SkuDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProducts(androidx.databinding.ObservableArrayList<com.android.billingclient.api.SkuDetails> VmProducts, int fieldId) {
        switch (fieldId) {
            // Only the BR._all id sets bit 0x1; other ids return false, so no rebind follows.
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
            // Taking and clearing the mask under the lock lets changes made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.billing.BillingVM vm = mVm;
        androidx.databinding.ObservableArrayList<com.android.billingclient.api.SkuDetails> vmProducts = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.products
                    vmProducts = vm.getProducts();
                }
                // Re-registering on every pass keeps the listener on whatever list getProducts
                // currently returns; with no vm this is null.
                updateRegistration(0, vmProducts);


            // This test uses the same 0x7 mask as the outer one, so every pass that reads the list
            // also rebinds the RecyclerView.
            if ((dirtyFlags & 0x7L) != 0) {

                    // bindItems receives the vm, the list and the item_sku row layout; with no vm,
                    // both the vm and the list arguments are null.
                    framework.binding.RecyclerViewBindingsKt.bindItems(this.mboundView1, vm, vmProducts, R.layout.item_sku, null, null);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
