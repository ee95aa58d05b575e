/*
 * Keeps the views of the large carousel layout in step with an AnswerItem and a
 * MainActivityViewModel, using a set of dirty bits. Setters and observable callbacks only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under a lock and refreshes
 * only the views those bits cover. Bits 0x1 or 0x8 rewrite the three text views, and any of the
 * four low bits rebinds the RecyclerView with the item's list. Listeners are kept on the item as
 * local field 0 and on its list as local field 1, and the list registration is renewed on each
 * pass.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import framework.binding.RecyclerViewBindingsKt;
import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ItemCarouselLargeBindingImpl extends ItemCarouselLargeBinding  {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView4;

  public ItemCarouselLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array of five views with indexes 0 to 4. The private
    // constructor casts them into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCarouselLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves listener slots for item (0) and item.items (1). Indexes 3, 2 and 1 become the
    // text, subtitle and title views.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view found by mapBindings has its tag reset to null.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.textText.setTag(null);
    this.textViewSubtitle.setTag(null);
    this.textViewTitle.setTag(null);
    // Records this binding on the root view, and invalidateAll then ensures the first pass binds
    // every view before any setter runs.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit is assigned, not OR-ed, and 0x8 belongs to no variable. Because 0x8 & 0x9 and
        // 0x8 & 0xf are both nonzero, this one bit makes the next pass refresh every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a pass is pending. There are no child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare. A value of the wrong type fails at the
    // cast with ClassCastException.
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
    // Moves the slot-0 listener to the new item, so its change callbacks arrive in onFieldChange
    // as local field 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Only requests the rebind. The views change later in executeBindings.
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
    // vm is not observed. Its bit 0x4 passes the 0xf check but not the 0x9 check, so a new vm
    // rebinds only the RecyclerView.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers match the slots given to updateRegistration. Any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
      case 1 :
        return onChangeItemItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
    // Only the all-properties id counts. A callback for one named property returns false and sets
    // no bit, so it causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem> ItemItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // A list change sets 0x2 alone. For example, 0x2 & 0xf = 0x2, so the list is read again
          // and rebound, while 0x2 & 0x9 = 0, so the text views are left untouched.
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
      // The bits are copied and cleared in one locked step. Bits that callbacks set during this
      // pass are kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    java.lang.String itemSubtitle = null;
    androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem> itemItems = null;
    io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
    java.lang.String itemTitle = null;
    boolean itemTextNotNull = false;
    boolean itemSubtitleNotNull = false;
    io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
    boolean itemTitleNotNull = false;

    // 0xf covers all four bits: item, item.items, vm and the full-refresh bit.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, all three strings stay null and every ...NotNull flag ends up
                // false.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.text != null
                itemTextNotNull = (itemText) != (null);
                // read item.subtitle != null
                itemSubtitleNotNull = (itemSubtitle) != (null);
                // read item.title != null
                itemTitleNotNull = (itemTitle) != (null);
            }

                // The list is read whenever any bit is set, because bindItems below needs it even
                // when only vm or the list changed.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }
        // Registering on each pass moves the slot-1 listener when the item returns a different
        // list object. A null item gives a null list here.
        updateRegistration(1, itemItems);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The RecyclerView gets vm, the item's list (which may be null) and the
        // item_carousel_item_large layout, followed by the fixed arguments 0 and null.
        RecyclerViewBindingsKt.bindItems(this.mboundView4, vm, itemItems, R.layout.item_carousel_item_large, 0, null);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Each view gets both its string and whether that string is non-null. For example, title
        // "A" with a null subtitle passes true with "A" for the title view, and false with null
        // for the subtitle view.
        ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
        TextViewBindingAdapter.setText(this.textText, itemText);
            ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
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
