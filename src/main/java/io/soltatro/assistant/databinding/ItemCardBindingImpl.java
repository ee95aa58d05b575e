/*
 * Binds one AnswerItem to a card of seven views (a CardView root, two ImageViews and four
 * TextViews) and forwards card clicks to the view model. Each setter stores its value, sets a
 * dirty bit (0x1 item, 0x2 vm, 0x4 full refresh) and requests a rebind. executeBindings later
 * snapshots and clears those bits and, when the item or full-refresh bit is set, pushes every item
 * property into the views. The item is observed through registration slot 0, so a whole-object
 * change notice marks it dirty again. The view model is read only when a click arrives, which is
 * why its bit alone never updates a view.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ItemCardBindingImpl extends ItemCardBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views only through their binding indices.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This is binding index 1 and shows item.image; mboundView6 below is index 6 and shows
     * item.secondaryImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for seven slots, one per bound view at indices 0 through 6, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used for the
        // item. The four text views are handed over by index, 5 down to 2, and reordering these
        // casts would put text into the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag each view carried in the layout for lookup, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textText.setTag(null);
        this.textViewLargeText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback61 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, so the views
        // are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh
                // everything through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the vm bit 0x2 that executeBindings never
            // acts on by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than item or vm, so the caller knows this layout
        // does not use that variable.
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

    public void setItem(@Nullable io.soltatro.assistant.core.entity.item.AnswerItem Item) {
        // Moves observation slot 0 from the previous item to this one before storing it; a null
        // item just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        // No registration is made here because the view model is never observed, only read when
        // the card is clicked.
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
                // Slot 0 is the only registered slot, so any other id reports no change.
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notice for a single
        // property returns false and leaves the views as they are.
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
            // The flags are taken and cleared under the lock, so a setter racing with this pass
            // either lands in this snapshot or schedules the next pass. The view work below runs
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.Integer itemTextGravity = null;
        java.lang.String itemText = null;
        java.lang.String itemLargeText = null;
        android.net.Uri itemSecondaryImage = null;
        java.lang.String itemSubtitle = null;
        boolean itemHasCommand = false;
        android.net.Uri itemImage = null;
        java.lang.String itemContentDescription = null;
        android.widget.ImageView.ScaleType itemImageScaleType = null;
        boolean itemSecondaryImageNotNull = false;
        boolean itemLargeTextNotNull = false;
        boolean itemTitleNotNull = false;
        boolean itemSubtitleNotNull = false;
        boolean itemTextNotNull = false;
        boolean itemImageNotNull = false;
        int safeUnboxItemTextGravity = 0;
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;

        // Mask 0x5 covers the item bit and the full-refresh bit. For example, after only setVm the
        // flags are 0x2, 0x2 & 0x5 = 0, and nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default from above, so each view receives
                // null content, false visibility, a null scale type and gravity 0.
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.secondaryImage
                    itemSecondaryImage = item.getSecondaryImage();
                    // read item.largeText
                    itemLargeText = item.getLargeText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.textGravity
                    itemTextGravity = item.getTextGravity();
                    // read item.hasCommand
                    itemHasCommand = item.hasCommand();
                    // read item.text
                    itemText = item.getText();
                    // read item.imageScaleType
                    itemImageScaleType = item.getImageScaleType();
                    // read item.image
                    itemImage = item.getImage();
                }
            // read item.secondaryImage != null
            itemSecondaryImageNotNull = itemSecondaryImage != null;
            // read item.largeText != null
            itemLargeTextNotNull = itemLargeText != null;
            // read item.title != null
            itemTitleNotNull = itemTitle != null;
            // read item.subtitle != null
            itemSubtitleNotNull = itemSubtitle != null;
            // read safeUnbox(item.textGravity)
            safeUnboxItemTextGravity = ViewDataBinding.safeUnbox(itemTextGravity);
            // read item.text != null
            itemTextNotNull = itemText != null;
            // read item.image != null
            itemImageNotNull = itemImage != null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Skipped below build SDK level 4, which leaves the card's previous description in
            // place.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemContentDescription);
            }
            // Attaches the click callback and makes the card clickable only when the item has a
            // command; a null item yields false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback61, itemHasCommand);
            this.mboundView1.setScaleType(itemImageScaleType);
            // Each view gets a visibility flag from its own value's null check before the value
            // itself is applied.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView1, itemImageNotNull);
            framework.binding.ImageViewBindingsKt.setUri(this.mboundView1, itemImage);
            this.mboundView6.setScaleType(itemImageScaleType);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView6, itemSecondaryImageNotNull);
            framework.binding.ImageViewBindingsKt.setUri(this.mboundView6, itemSecondaryImage);
            // A null textGravity arrives here as 0 through safeUnbox, and the same gravity is
            // applied to all four text views.
            this.textText.setGravity(safeUnboxItemTextGravity);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textText, itemText);
            this.textViewLargeText.setGravity(safeUnboxItemTextGravity);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewLargeText, itemLargeTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLargeText, itemLargeText);
            this.textViewSubtitle.setGravity(safeUnboxItemTextGravity);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            this.textViewTitle.setGravity(safeUnboxItemTextGravity);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        // item
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;



        // A click is dropped while no view model is set; the item is passed on as read, even when
        // null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemClick(item);
        }
    }
    // Listeners
    // callback 1
    private final io.soltatro.assistant.generated.callback.OnClickListener mCallback61;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
