/*
 * Binds an AnswerItem to an image card with a CardView root, a top image and a LinearLayout
 * holding the title, subtitle and text, and forwards card clicks to the view model. Dirty bits are
 * 0x1 for the item, 0x2 for the view model and 0x4 for a full refresh, and view work runs only
 * when 0x1 or 0x4 is set. Besides each view's own null check, the whole text block's visibility
 * follows item.hasTextContent(). The title is also applied as the card's content description.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.BR;

public class ItemCardImageBindingImpl extends ItemCardImageBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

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
     * This is binding index 2, the container of the three text views, and its visibility follows
     * item.hasTextContent().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemCardImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: root 0, image 1, text container 2, and title, subtitle and text at
        // 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag each view carried, now that the view is held in a field.
        this.imageViewImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the first bind, so the card is filled before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 falls inside the 0x5 mask tested in
                // executeBindings.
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
        // Observes the new item in slot 0, replacing the previous item's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        // The view model is not observed; it only matters when a click arrives.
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
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        // Only BR._all marks the item dirty, so a change notice for one property alone does not
        // refresh the card.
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
            // Snapshot and reset happen under the lock, so a setter called during the view updates
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        android.widget.ImageView.ScaleType itemImageScaleType = null;
        boolean itemHasCommand = false;
        boolean itemHasTextContent = false;
        java.lang.String itemText = null;
        android.net.Uri itemImage = null;
        java.lang.String itemSubtitle = null;
        boolean itemTitleNotNull = false;
        boolean itemImageNotNull = false;
        boolean itemSubtitleNotNull = false;
        boolean itemTextNotNull = false;
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;

        // Runs for the item bit or a full refresh. For example, flags of 0x3 after both setters
        // give 0x3 & 0x5 = 0x1, so the item is re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value null or false, so each view, the container and
                // the click state all receive null or false.
                if (item != null) {
                    // read item.imageScaleType
                    itemImageScaleType = item.getImageScaleType();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.hasCommand
                    itemHasCommand = item.hasCommand();
                    // read item.hasTextContent
                    itemHasTextContent = item.hasTextContent();
                    // read item.text
                    itemText = item.getText();
                }
            // read item.title != null
            itemTitleNotNull = itemTitle != null;
            // read item.image != null
            itemImageNotNull = itemImage != null;
            // read item.subtitle != null
            itemSubtitleNotNull = itemSubtitle != null;
            // read item.text != null
            itemTextNotNull = itemText != null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageViewImage.setScaleType(itemImageScaleType);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.imageViewImage, itemImageNotNull);
            framework.binding.ImageViewBindingsKt.setUri(this.imageViewImage, itemImage);
            // The card is clickable only when the item has a command.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback28, itemHasCommand);
            // The container's visibility comes from hasTextContent, independent of the null checks
            // applied to its three children below.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView2, itemHasTextContent);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textText, itemText);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
            // the title doubles as the card's content description
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemTitle);
            }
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



        // A click without a view model does nothing; the item is passed as read, even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemClick(item);
        }
    }
    // Listeners
    // callback 1
    private final io.soltatro.assistant.generated.callback.OnClickListener mCallback28;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
