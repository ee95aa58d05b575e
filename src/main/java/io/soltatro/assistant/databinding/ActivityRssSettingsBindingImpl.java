/*
 * Binds the RSS settings screen's views to an RssSettingsActivityVM. A text view shows the max
 * count, a RecyclerView and an empty-state text view follow the channel list, and two buttons plus
 * a floating action button pass clicks to the view model. setVm, invalidateAll and the observers
 * on maxCount and items (reached through onFieldChange) record what changed as bits in
 * mDirtyFlags, then ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step and re-reads only the values the bits cover. Clicks arrive at
 * _internalCallbackOnClick carrying the ids 1 to 3 that the constructor gave the listeners.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

/**
 * Implements the click Listener interface so the three callback OnClickListener objects can route
 * every click back here with their numeric id.
 */
public class ActivityRssSettingsBindingImpl extends ActivityRssSettingsBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it is found by id and stored at slot
        // 7, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;

    public ActivityRssSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array: the seven tagged
        // views plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRssSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for maxCount and slot 1 for items,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback59 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        mCallback60 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass binds the
        // listeners, the count text and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already reaches every view and any
                // other pending bit adds nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled here; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM Vm) {
        // mVm is stored before the flag so the next pass reads the new model; bit 0x4 is in both
        // the 0xd and 0xe masks, so the count text and the list are both rebound.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.rss.entity.RssChannelEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxCount, int fieldId) {
        // Only a change reported as BR._all sets 0x1; other field ids return false because nothing
        // here depends on them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.rss.entity.RssChannelEntity> VmItems, int fieldId) {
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
        // Reading and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxCountToString = null;
        androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.rss.entity.RssChannelEntity> vmItems = null;
        io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxCount = null;
        java.lang.Integer vmMaxCountGetValue = null;
        int vmItemsSize = 0;
        boolean vmItemsSizeInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a maxCount change, a new vm or a full invalidation. For example,
            // a maxCount value of 12 gives the text "12", while a null vm, LiveData or value
            // leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.maxCount
                        vmMaxCount = vm.getMaxCount();
                    }
                    // Ties slot 0 to the current LiveData, which may be null, so later value
                    // changes come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, vmMaxCount);


                if (vmMaxCount != null) {
                    // read vm.maxCount.getValue()
                    vmMaxCountGetValue = vmMaxCount.getValue();
                }


                if (vmMaxCountGetValue != null) {
                    // read vm.maxCount.getValue().toString()
                    vmMaxCountToString = vmMaxCountGetValue.toString();
                }
            }
            // 0xe is 0x2|0x4|0x8, so a maxCount change on its own skips the list and the
            // empty-state view.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // Observing the ObservableArrayList in slot 1 sends list edits back through
                    // onChangeVmItems.
                    updateRegistration(1, vmItems);


                if (vmItems != null) {
                    // read vm.items.size()
                    vmItemsSize = vmItems.size();
                }


                    // read vm.items.size() == 0
                    vmItemsSizeInt0 = (vmItemsSize) == (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation (0x8). They are fixed objects
            // that read mVm at click time, so a new vm needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMaxCountToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the view model, the items and the item_rss row layout; the last two arguments
            // are null.
            framework.binding.RecyclerViewBindingsKt.bindItems(this.mboundView4, vm, vmItems, R.layout.item_rss, null, null);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView5, vmItemsSizeInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is copied once into a local, so a concurrent setVm cannot change it between the null
        // check and the call. A click made while vm is null does nothing.
        switch(sourceId) {
            // Id 1 belongs to mboundView1 and lowers the count by calling changeMaxCount(false).
            case 1: {
                // vm.changeMaxCount(false)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeMaxCount(false);
                }
                break;
            }
            // Id 2 belongs to mboundView3 and calls changeMaxCount(true).
            case 2: {
                // vm.changeMaxCount(true)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeMaxCount(true);
                }
                break;
            }
            // Id 3 belongs to the floating action button mboundView6.
            case 3: {
                // vm.addRss()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addRss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
