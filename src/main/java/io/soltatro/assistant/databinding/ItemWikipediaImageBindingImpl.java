/*
 * Shows a WikipediaImageItem's image, which may change after binding. Observation works on two
 * levels. setItem registers the item in local field 1, and every rebind registers the item's
 * current wikiImage field in local field 0, so both replacing the item and changing its image end
 * up in executeBindings. There the current image is read from the field and handed to
 * setWikiImageLink for the ImageView.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

/**
 * Binds the image of a WikipediaImageItem into the card's ImageView. The item's wikiImage field is
 * observed as local field 0 and the item as local field 1.
 */
public class ItemWikipediaImageBindingImpl extends ItemWikipediaImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemWikipediaImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the card root at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWikipediaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the wikiImage field in slot 0 and the item in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the first pass reads the image and
                // registers its field.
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
            setItem((io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem Item) {
        // Slot 1 now observes the new item. The old item's image field stays registered in slot 0
        // until the rebind swaps it.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Setting an ObservableField notifies with BR._all, which onChangeItemWikiImage
                // turns into bit 0x1.
                return onChangeItemWikiImage((androidx.databinding.ObservableField<io.soltatro.assistant.core.service.wikipedia.WikipediaImage>) object, fieldId);
            case 1 :
                return onChangeItem((io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWikiImage(androidx.databinding.ObservableField<io.soltatro.assistant.core.service.wikipedia.WikipediaImage> ItemWikiImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem Item, int fieldId) {
        // As with the image field, notifications for a single property of the item are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<io.soltatro.assistant.core.service.wikipedia.WikipediaImage> itemWikiImage = null;
        io.soltatro.assistant.core.service.wikipedia.WikipediaImage itemWikiImageGet = null;
        io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem item = mItem;

        // Each of the three bits leads to the same work, because the image depends on both the
        // item and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.wikiImage
                    itemWikiImage = item.wikiImage;
                }
                // Runs even when the item or its field is null, which drops the registration of
                // the previous field. For example, after setItem(a) and then setItem(b), a's
                // wikiImage no longer triggers rebinds and b's does.
                updateRegistration(0, itemWikiImage);


                // A null item or field leaves the image null, and that null is still passed to
                // setWikiImageLink.
                if (itemWikiImage != null) {
                    // read item.wikiImage.get()
                    itemWikiImageGet = itemWikiImage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            io.soltatro.assistant.android.binding.ImageViewBinding.setWikiImageLink(this.mboundView1, itemWikiImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.wikiImage
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
