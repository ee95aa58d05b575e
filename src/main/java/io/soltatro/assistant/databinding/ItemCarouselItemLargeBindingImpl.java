/*
 * Binds an AnswerItem and a MainActivityViewModel to a card made of an image, a text container and
 * three text views. The setters record which input changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and, when the item bit
 * or the full-invalidation bit is pending, copies the item's title, subtitle, text, image URI and
 * scale type into the views, hiding each view whose value is absent. A click on the card goes
 * through mCallback to _internalCallbackOnClick, which hands the current item to the view model;
 * observable changes on the item come back through onFieldChange.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.BR;

public class ItemCarouselItemLargeBindingImpl extends ItemCarouselItemLargeBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: the layout has no included layouts and no views looked up by
     * id, so mapBindings gets no extra tables to use.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Maps the six bound views of root into an array (indices 0 to 5) and passes it to the private
     * constructor.
     */
    public ItemCarouselItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarouselItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, only the item at local id 0; indices 4, 5 and 3
        // go to the base as subtitle, text and title, while 0 is the card, 1 the image and 2 the
        // text container.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, so the tag no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewText.setTag(null);
        this.textViewTitle.setTag(null);
        // Links this binding to root, so a later lookup on the root view returns this object.
        setRootTag(root);
        // listeners
        mCallback = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback is created: the first pass installs mCallback on the card, and
        // this call makes that first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the lone 0x4 still passes the 0x5 test in
                // executeBindings (0x4 & 0x5 = 0x4), and since that pass rereads the item anyway,
                // dropping pending item or vm bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a vm-only 0x2 that executeBindings then skips.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or vm, so a caller can tell that the variable
        // is not part of this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
            // 9: item, 23: vm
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
        // Registers the new item under local field id 0, replacing any earlier registration for
        // that id, so the item's change notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        // The vm gets no registration: it is read only when the card is clicked, so its 0x2 bit
        // never leads to a view update.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the item; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification naming a
        // single property returns false and causes no rebind.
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
            // The bits are read and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // mItem and mVm are copied into locals once, so the whole pass reads one item even if
        // setItem runs meanwhile.
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemText = null;
        android.widget.ImageView.ScaleType itemImageScaleType = null;
        android.net.Uri itemImage = null;
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        boolean itemHasText = false;
        boolean itemHasSubtitle = false;
        boolean itemHasTextContent = false;
        boolean itemHasImage = false;
        boolean itemHasTitle = false;
        boolean itemHasCommand = false;

        // 0x5 covers the item bit and the invalidation bit; a change to vm alone gives 0x2 & 0x5 =
        // 0 and skips every read and write below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string, the URI and the scale type stay null and every
                // has-flag stays false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageScaleType
                    itemImageScaleType = item.getImageScaleType();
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
                itemHasTitle = itemTitle != null;
                // read item.image != null
                itemHasImage = itemImage != null;
                // read item.subtitle != null
                itemHasSubtitle = itemSubtitle != null;
                // read item.text != null
                itemHasText = itemText != null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setOnClick attaches mCallback on every pass and makes the card clickable only when
            // hasCommand is true, so an item without a command leaves the card inert.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback, itemHasCommand);
            this.mboundView1.setScaleType(itemImageScaleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
            // The image view is passed the possibly null URI; the visibility calls below get true
            // only for a non-null image, title, subtitle or text, and for the container only when
            // hasTextContent is true.
            framework.binding.ImageViewBindingsKt.setUri(this.mboundView1, itemImage);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView1, itemHasImage);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView2, itemHasTextContent);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemHasSubtitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewText, itemHasText);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemHasTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;



        // The listener is always attached, so a click can arrive before setVm; with no vm the
        // click does nothing, otherwise the item in mItem, possibly null, is passed on unchanged.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
