/*
 * Fills the medium carousel card from an AnswerItem and forwards card clicks to a
 * MainActivityViewModel. setItem and setVm mark bits in mDirtyFlags (0x1 item, 0x2 vm, 0x4 full
 * invalidation) and request a rebind; executeBindings snapshots and clears those bits, and only
 * the item or invalidation bit makes it read the item and update the views. Each text view and the
 * image are hidden when their value is null, and the card is clickable only when the item has a
 * command. Change notifications from an observable item arrive in onFieldChange through the
 * registration that setItem makes.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import framework.binding.ImageViewBindingsKt;
import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.main.MainActivityViewModel;

public class ItemCarouselItemMediumBindingImpl extends ItemCarouselItemMediumBinding implements OnClickListener.Listener {
  /**
   * No included layouts and no id-based view table for this layout, so mapBindings gets neither.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public ItemCarouselItemMediumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Pulls six views out of root, indices 0 to 5, in one pass before the private constructor
    // assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCarouselItemMediumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the item; bindings 4, 5 and 3 become subtitle, text and title, and 0, 1,
    // 2 are the card, image and text container.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewSubtitle.setTag(null);
    this.textViewText.setTag(null);
    this.textViewTitle.setTag(null);
    // Ties the binding to its root view so it can later be found from that view.
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Runs after mCallback exists, because the first binding pass installs it on the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits with 0x4 alone; 0x4 & 0x5 is non-zero, so the next pass rebinds
        // every view from the item.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any bit, so a vm-only 0x2 reports true even though executeBindings updates
        // nothing for it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 9: item, 23: vm
    if (BR.item == variableId) {
      setItem((AnswerItem) variable);
    }
    else if (BR.vm == variableId) {
      setVm((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // false tells the caller that the id is neither item nor vm, so this layout does not use it.
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AnswerItem Item) {
    // Observes the item under local id 0 so its notifications reach onFieldChange; the previous
    // item's registration for that id is replaced.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable MainActivityViewModel Vm) {
    // The vm is not observed; it is read only at click time.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the item, is known; anything else is not treated as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((AnswerItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(AnswerItem Item, int fieldId) {
    // A notification for one named property returns false; only BR._all marks the item dirty.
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
      // Snapshot and reset happen under one lock, so bits set by a concurrent setter survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    // Locals pin mItem and mVm for this pass.
    io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
    java.lang.String itemSubtitle = null;
    java.lang.String itemText = null;
    android.widget.ImageView.ScaleType itemImageScaleType = null;
    android.net.Uri itemImage = null;
    io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
    boolean itemHasText = false;
    boolean itemHasSubtitle = false;
    boolean itemHasTitle = false;
    boolean itemHasImage = false;
    boolean itemHasCommand = false;
    boolean itemHasTextContent = false;
    // Bits 0x1 and 0x4 trigger the reads; with only 0x2 set, 0x2 & 0x5 = 0 and nothing here or
    // below runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves all values null and every has-flag false.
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

      // The listener is set on every pass, while clickability follows hasCommand.
      ViewBindingAdapter.setOnClick(this.mboundView0, mCallback, itemHasCommand);
      this.mboundView1.setScaleType(itemImageScaleType);
      // Each view's visibility comes from whether its value is non-null, the container's from
      // hasTextContent, and is set before that view's content.
      ViewBindingsKt.setVisibleOrGone(this.mboundView1, itemHasImage);
      ImageViewBindingsKt.setUri(this.mboundView1, itemImage);
      ViewBindingsKt.setVisibleOrGone(this.mboundView2, itemHasTextContent);
      ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemHasSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
      ViewBindingsKt.setVisibleOrGone(this.textViewText, itemHasText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewText, itemText);
      ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemHasTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // vm
    MainActivityViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // item
    AnswerItem item = mItem;


    // Clicks before setVm, or after setVm(null), are dropped; the current mItem goes to
    // onItemClick as it is, null included.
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
