/*
 * Binds an HttpSettingsVM to a screen holding a list of HTTP requests, an empty-state text and an
 * add button. setVm and changes to the vm's items list each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads vm.items again,
 * registers for changes to that list, and updates the list and the empty text. The button's click
 * listener is attached only on the initial pass, and a click reaches vm.addRequest through
 * _internalCallbackOnClick.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import framework.binding.RecyclerViewBindingsKt;
import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity;
import io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM;

public class ActivityHttpSettingsBindingImpl extends ActivityHttpSettingsBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar gets slot 4 so that mapBindings finds it for the superclass field, though no
        // expression updates it; slots 0 to 3 are the bound views, hence the 5 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHttpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHttpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only vm.items, watched under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing keeps only the initial-binding bit 0x4. That bit is
                // inside the 0x7 mask, so the next pass redoes every view, including the click
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit alone is enough, because executeBindings reads items from the new vm
            // again whenever any bit in 0x7 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity> Items, int fieldId) {
        // Only a BR._all notification marks the items bit; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemsIsEmpty = false;
        HttpSettingsVM vm = mVm;
        ObservableArrayList<HttpRequestEntity> items = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.items
                items = vm.getItems();
            }
            // Registering the list that was just read moves the change listener to the current
            // vm's list, so onChangeItems fires for that one.
            updateRegistration(0, items);
            // the empty-state text is shown when there are no requests
            itemsIsEmpty = (items != null ? items.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingsKt.bindItems(this.mboundView1, vm, items, R.layout.item_http_request, null, null);
            // For example, with vm null, items stays null, its size counts as 0 and the empty text
            // is shown, while bindItems is handed a null list.
            ViewBindingsKt.setVisibleOrGone(this.mboundView2, itemsIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Guarded by the initial bit only, because the listener object never changes.
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local first, so a setVm from another thread between the check and the
        // call cannot make it null; with no vm set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
