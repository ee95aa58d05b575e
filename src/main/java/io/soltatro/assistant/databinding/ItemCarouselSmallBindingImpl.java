/*
 * Binds one small carousel answer to its layout: a title, a subtitle and a body text, each hidden
 * when null, plus a list of nested AnswerItem entries shown in a RecyclerView. Setters and
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose bit group
 * is set. The item and its items list are watched through observer slots 0 and 1, so a change
 * either one reports marks the binding dirty without a setter call. The view model is not observed
 * and is only handed to the list binding.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ItemCarouselSmallBindingImpl extends ItemCarouselSmallBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings locates every view by its binding
     * tag alone.
     */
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
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings fills a five-slot array, and the private constructor casts by index: 0 is the
     * root, 1 the title, 2 the subtitle, 3 the text and 4 the list.
     */
    public ItemCarouselSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarouselSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 for the item and slot 1 for its items list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.textText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first bind, so the views are filled even if
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than OR-ing it in. Since 0x8 lies inside both masks tested
     * in executeBindings (0xf and 0x9), the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero mask counts as pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so callers can tell the variable was
     * not applied. A wrong object type for a known id fails at the cast.
     */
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

    /**
     * updateRegistration moves observer slot 0 from the old item to the new one, or clears it for
     * null, before the field is stored. Bit 0x1 then reruns both the text views and the list.
     */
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
     * The view model is stored without an observer, so only this setter marks it dirty. Bit 0x4
     * falls only in mask 0xf, so it rebinds the list and leaves the text views alone.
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

    /**
     * Routes an observer callback by slot: 0 is the item and 1 is its list. Any other slot returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
            case 1 :
                return onChangeItemItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is handled. A notification naming a single property
     * returns false and does not reach the views.
     */
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all report from the list sets bit 0x2, which only the 0xf group checks, so the list is
     * rebound while the text views stay untouched.
     */
    private boolean onChangeItemItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem> ItemItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next rebind instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem> itemItems = null;
        java.lang.String itemTitle = null;
        boolean itemTitleNotNull = false;
        java.lang.String itemSubtitle = null;
        java.lang.String itemText = null;
        boolean itemSubtitleNotNull = false;
        boolean itemTextNotNull = false;

        // Any dirty bit reruns the list binding, vm included, because bindItems takes both vm and
        // the list.
        if ((dirtyFlags & 0xfL) != 0) {


            // The texts are read only when the item changed or everything was invalidated. For
            // example, a list-only change gives 0x2 & 0x9 = 0 and skips this block.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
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
            // The list is reread on every pass. Re-registering slot 1 points the list observer at
            // the current list, or drops it when the item or its list is null.
            if (item != null) {
                // read item.items
                itemItems = item.getItems();
            }
            updateRegistration(1, itemItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the view model, the possibly null list, the per-entry row layout and two
            // trailing constant arguments to the shared list binding.
            framework.binding.RecyclerViewBindingsKt.bindItems(this.mboundView4, vm, itemItems, R.layout.item_carousel_item_small, 0, null);
        }
        // Each text view is visible only when its string is non-null and gone otherwise. A null
        // item leaves all three strings null, so all three views hide.
        if ((dirtyFlags & 0x9L) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textText, itemText);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.items
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
