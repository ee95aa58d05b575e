/*
 * Binds an RSS channel row: the channel name goes into a TextView, and its icon string goes to an
 * ImageView through setUrl. A click on the root LinearLayout calls showDetail on the view model
 * with the current channel. Dirty bits are 0x1 for vm, 0x2 for item and 0x4 for a full refresh,
 * and executeBindings snapshots and clears them under the lock. Neither object is observed, so
 * edits inside a channel reach the views only when setItem is called again.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemRssBindingImpl extends ItemRssBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemRssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super reserves no observer slots. That is why setItem and setVm skip
        // updateRegistration and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback with source id 1 has been created, so the first pass can
        // attach it.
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
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.service.rss.entity.RssChannelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only raises bit 0x1, which no mask in executeBindings tests, so setting vm redraws nothing.
     * The click handler reads mVm at click time instead.
     */
    public void setVm(@Nullable io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable io.soltatro.assistant.core.service.rss.entity.RssChannelEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM vm = mVm;
        io.soltatro.assistant.core.service.rss.entity.RssChannelEntity item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;

        // Mask 0x6 matches an item change or a full refresh. With a null item both strings stay
        // null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // The listener is attached only on a full refresh (0x4) because it never changes after
        // construction. Item and vm are looked up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            framework.binding.ImageViewBindingsKt.setUrl(this.mboundView1, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM vm = mVm;
        // item
        io.soltatro.assistant.core.service.rss.entity.RssChannelEntity item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The source id is ignored because this row has only one callback. A null vm makes the
        // click do nothing, while a null item is still passed to showDetail.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.showDetail(item);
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
