/*
 * Binds a ServiceMeta row: an ImageView filled by setService, a second ImageView shown only when
 * the service is not up to date, the name, the description and a settings ImageButton. Click,
 * long-click and settings-click callbacks forward the current item to the view model. The item is
 * observed in slot 0, and its per-field notices raise separate dirty bits, so executeBindings
 * updates only the views whose mask matches. The bits are 0x1 item, 0x2 vm, 0x4 name, 0x8 and 0x20
 * upToDate, 0x10 description, 0x40 hasSettings and 0x80 full refresh. The vm affects no view; only
 * the callbacks call it.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ItemServiceBindingImpl extends ItemServiceBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener, io.soltatro.assistant.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observer slot for the item and hands the root LinearLayout, slot 0 of the
        // six mapped views, to the base as recyclerItem.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new io.soltatro.assistant.generated.callback.OnLongClickListener(this, 2);
        mCallback6 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Runs after the three callbacks exist: source id 1 is the row click, 2 the row long click
        // and 3 the settings button click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setItem((io.soltatro.assistant.core.entity.ServiceMeta) variable);
        }
        else if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.soltatro.assistant.core.entity.ServiceMeta Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so a new vm redraws nothing. The callbacks pick
     * it up from mVm when they fire.
     */
    public void setVm(@Nullable io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.ServiceMeta Item, int fieldId) {
        // A whole-object notice sets bit 0x1, which every mask includes, so the whole row is read
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.upToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notices for fields the row does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.entity.ServiceMeta item = mItem;
        boolean itemUpToDate = false;
        java.lang.String itemName = null;
        boolean notUpToDate = false;
        io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel vm = mVm;
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable settingsDrawable = null;
        boolean upToDate = false;
        boolean hasSettings = false;

        // Each read below is guarded by its own mask; for example, 0xc1 means hasSettings (0x40),
        // item (0x1) or full refresh (0x80). With a null item every boolean stays false and every
        // string stays null, so the settings button is hidden.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (item != null) {
                    // read item.hasSettings
                    hasSettings = item.getHasSettings();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The settings button's enabled state and its drawable share one read of isUpToDate. The
        // drawable is loaded through AppCompatResources with the button's own context, and the
        // disabled icon is chosen whenever upToDate is false, including for a null item.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (item != null) {
                    // read item.upToDate
                    upToDate = item.isUpToDate();
                }
            // Bits 0x200 and 0x100 record which branch of the drawable choice is taken, but only
            // in the local copy; the field was already cleared above.
            if((dirtyFlags & 0xa1L) != 0) {
                if(upToDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read upToDate ? @drawable/ic_service_settings : @drawable/ic_service_settings_disabled
                settingsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), upToDate ? R.drawable.ic_service_settings : R.drawable.ic_service_settings_disabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {



                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // A second, separate read of isUpToDate feeds the inverted flag for mboundView2. A null
        // item makes notUpToDate true and leaves that view visible.
        if ((dirtyFlags & 0x89L) != 0) {



                if (item != null) {
                    // read item.upToDate
                    itemUpToDate = item.isUpToDate();
                }


                // read !(item.upToDate)
                notUpToDate = !(itemUpToDate);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            io.soltatro.assistant.android.binding.ImageViewBinding.setService(this.mboundView1, item);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView2, notUpToDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // The SDK check keeps setContentDescription, added in API 4, off older platforms. The
            // root row reuses the name as its content description.
            if (getBuildSdkInt() >= 4) {
                this.recyclerItem.setContentDescription(itemName);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView5.setEnabled(upToDate);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, settingsDrawable);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback6);
            this.recyclerItem.setOnClickListener(mCallback4);
            this.recyclerItem.setOnLongClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView5, hasSettings);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel vm = mVm;
        // item
        io.soltatro.assistant.core.entity.ServiceMeta item = mItem;
        // vm.removeService(item)
        boolean vmRemoveServiceItem = false;



        // Returns vm.removeService(item), so the view model decides whether the long press is
        // consumed. With no vm it returns false and the press falls through. sourceId is ignored
        // because only one long-click callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmRemoveServiceItem = vm.removeService(item);
            return vmRemoveServiceItem;
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // Routes by the id given at construction. Id 1 is the row click and sends the item to
        // showDetail; id 3 is the settings button and sends it to showSettings. Any other id does
        // nothing, and a null vm skips the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                // vm
                io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel vm = mVm;
                // item
                io.soltatro.assistant.core.entity.ServiceMeta item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showDetail(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                io.soltatro.assistant.core.entity.ServiceMeta item = mItem;
                // vm != null
                // vm
                io.soltatro.assistant.servicemanager.base.BaseServicesFragmentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showSettings(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
