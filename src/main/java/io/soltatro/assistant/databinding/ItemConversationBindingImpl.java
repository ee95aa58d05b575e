/*
 * Binds one conversation answer to its row: a title, subtitle and body text that hide when null,
 * an image set from the answer's service, and a container that is clickable only when the answer
 * has a command. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates each view group whose
 * mask matches. The item is watched in observer slot 0 and its service in slot 1, so a service
 * change reported by either object refreshes the image. A click reads the current view model and
 * item at tap time and forwards the item to onItemClick.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemConversationBindingImpl extends ItemConversationBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, matching the casts below: 0 is the root, 1 the image, 2 the clickable
        // container, 3 the title, 4 the subtitle and 5 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which falls inside masks 0xb and 0x9, so the next pass rewrites the
     * image, the texts and the click state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.entity.item.AnswerItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.soltatro.assistant.core.entity.item.AnswerItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * vm has no observer slot, and bit 0x4 is in neither 0xb nor 0x9, so setting it changes no
     * view. The new value is seen only when a click reads mVm.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
            case 1 :
                return onChangeItemService((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
        }
        return false;
    }
    /**
     * Two notifications from the item count here. BR._all marks the whole item (0x1), while
     * BR.service marks only the image (0x2), so a service change rebinds the image without
     * rereading the texts.
     */
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.service) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change reported by the service itself also sets 0x2, which covers edits
     * inside the current ServiceMeta.
     */
    private boolean onChangeItemService(io.soltatro.assistant.core.entity.ServiceMeta ItemService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so changes made during this pass land in the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        io.soltatro.assistant.core.entity.ServiceMeta itemService = null;
        java.lang.String itemTitle = null;
        boolean itemTitleNotNull = false;
        java.lang.String itemSubtitle = null;
        boolean itemHasCommand = false;
        java.lang.String itemText = null;
        boolean itemSubtitleNotNull = false;
        boolean itemTextNotNull = false;
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;

        if ((dirtyFlags & 0xbL) != 0) {


            // The texts and hasCommand are read only for the item or invalidate-all bits. With
            // only 0x2 set (0x2 & 0x9 = 0), they keep their defaults, and the block that writes
            // them is skipped too.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.hasCommand
                    itemHasCommand = item.hasCommand();
                    // read item.text
                    itemText = item.getText();
                }


                if (itemTitle != null) {
                    // read item.title != null
                    itemTitleNotNull = true;
                }
                if (itemSubtitle != null) {
                    // read item.subtitle != null
                    itemSubtitleNotNull = true;
                }
                if (itemText != null) {
                    // read item.text != null
                    itemTextNotNull = true;
                }
            }
            // The service is reread for any of bits 0x1, 0x2 and 0x8. Slot 1 is then re-pointed to
            // it, or cleared when the item or its service is null.
            if (item != null) {
                // read item.service
                itemService = item.getService();
            }
            updateRegistration(1, itemService);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null service is passed through unchanged to the image binding.
            io.soltatro.assistant.android.binding.ImageViewBinding.setService(this.mboundView1, itemService);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Installs the shared click listener and makes the container clickable only when
            // hasCommand is true. A null item gives false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, this.mCallback7, itemHasCommand);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textText, itemText);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        // item
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With a null view model the tap does nothing. The item is passed even when it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.service
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
