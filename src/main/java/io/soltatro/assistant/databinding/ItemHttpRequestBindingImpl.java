/*
 * Binds one saved HTTP request card: three TextViews show the request's command, method and url,
 * and tapping the card passes the request to HttpSettingsVM.onItemClick. Nothing is observed here.
 * The views only change when a setter or invalidateAll marks dirty bits and executeBindings, which
 * takes and clears them under the lock, copies the item's String getters into the views. The click
 * listener is attached only on the pass after invalidateAll.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemHttpRequestBindingImpl extends ItemHttpRequestBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemHttpRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root card and the three TextViews into an array of four by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHttpRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, which both masks in executeBindings cover, so the first pass attaches the
        // click listener and fills all three texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and item ids are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // vm's bit 0x1 is in neither mask used by executeBindings, so a new vm updates no
            // view; the click handler reads mVm when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so a new item rereads command, method and url on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock lets a change made during binding set
            // fresh bits for the following pass.
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM vm = mVm;
        java.lang.String itemMethod = null;
        io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity item = mItem;
        java.lang.String itemUrl = null;
        java.lang.String itemCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the three strings stay null, so the later block clears all
                // three texts.
                if (item != null) {
                    // read item.method
                    itemMethod = item.getMethod();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.command
                    itemCommand = item.getCommand();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on a full refresh and not on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 shows the command, mboundView2 the method and mboundView3 the url.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUrl);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsVM vm = mVm;
        // item
        io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked; the tap is dropped when no vm is set, while a null item is
        // still passed to onItemClick.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
