/*
 * Binds the services list layout to a BaseServicesFragmentViewModel: a RecyclerView fed from
 * vm.items, an empty-state panel with a message, and a floating add button. mDirtyFlags uses three
 * bits: 0x1 for changes to the items list (observable slot 0), 0x2 for a new view model and 0x4
 * for the full pass. Only the items list is observed. The empty-list text and canAddService are
 * plain method results, re-read only when bit 0x2 or 0x4 is set. A click on the add button goes
 * through _internalCallbackOnClick to vm.addService.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import framework.binding.RecyclerViewBindingsKt;
import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel;

/**
 * Binding impl of FragmentServicesBinding class. See the base class for description of variable uses in the layout
 */
public class FragmentServicesBindingImpl extends FragmentServicesBinding implements
        io.soltatro.assistant.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Binding view 2
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Binding view 3
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Binding view 4
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;

    /**
     * Callback 29
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Public constructor of FragmentServicesBindingImpl class
     */
    public FragmentServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: the root, the recycler at index 1, the empty panel, its text and the add
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Private constructor of FragmentServicesBindingImpl class
     */
    private FragmentServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, used for vm.items; bindings[1] is handed to the base class and
        // becomes its public recyclerView field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // The recycler is held by the base class, so its tag is cleared here along with the
        // private views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Invalidate all the views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6 and in the listener check, so a full pass
                // rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((BaseServicesFragmentViewModel) variable);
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
    public void setVm(@Nullable BaseServicesFragmentViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the empty-list text and canAddService as well as
            // the items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Base abstract method for changed properties
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (vm.items) exists; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.ServiceMeta>) object, fieldId);
        }
        return false;
    }

    /**
     * Callback for VmItems variable
     */
    private boolean onChangeVmItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.ServiceMeta> VmItems, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Executes all the methods that binds layout views with properties
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmptyListString = null;
        io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel vm = mVm;
        boolean vmCanAddServiceValue = false;
        int vmItemsSize = 0;
        boolean vmItemsEmpty = false;
        androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.ServiceMeta> vmItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // A bare list change (0x1) skips these reads; the text and button steps below also
            // test 0x6, so their default values are not applied then.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.emptyListString
                    vmEmptyListString = vm.getEmptyListString();
                    // read vm.canAddService
                    vmCanAddServiceValue = vm.canAddService();
                }
            }

            // The list is read and re-registered whenever any bit is set, since all three bits can
            // change what the recycler and empty panel show.
            if (vm != null) {
                // read vm.items
                vmItems = vm.items;
            }
            // Moves the slot 0 listener to the current list, or to none when no view model is set.
            updateRegistration(0, vmItems);


            // A null list keeps the size at 0 and so counts as empty.
            if (vmItems != null) {
                // read vm.items.size()
                vmItemsSize = vmItems.size();
            }


            // read vm.items.size() == 0
            vmItemsEmpty = (vmItemsSize) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.mboundView2, vmItemsEmpty);
            // The recycler is given the view model, the current list and the item_service row
            // layout on every pass that reads the items.
            RecyclerViewBindingsKt.bindItems(this.recyclerView, vm, vmItems, R.layout.item_service, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmptyListString);
            // The add button shows only when canAddService returned true during this pass; because
            // that call is not observed, a later change in its result appears only after setVm or
            // invalidateAll.
            ViewBindingsKt.setVisibleOrGone(this.mboundView4, vmCanAddServiceValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener does not depend on view model values, so it is set only on the
            // full pass.
            this.mboundView4.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        BaseServicesFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm != null);

        // vm.addService()
        if (vmJavaLangObjectNull) {
            // With no view model set, a click does nothing.
            vm.addService();
        }
    }
}
