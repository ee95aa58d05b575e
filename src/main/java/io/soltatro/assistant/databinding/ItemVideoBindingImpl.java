/*
 * Fills a video card from an AnswerItem and routes its two clicks. Setters and observed item
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites the views whose mask they hit. The item is observed as
 * local field 0, while the view model is only held and is read when the card is clicked. Both
 * click listeners are built once in the constructor and lead into _internalCallbackOnClick with a
 * source id. The card's listener is set again on every item rebind; the video's is set only on a
 * full one.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

/**
 * Binds an AnswerItem to a card with a video and three text views. The video plays the item's
 * stream and starts when tapped; a card click goes to the view model. The dirty bits are 0x1 for
 * the item, 0x2 for the view model and 0x4 for a full rebind.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Looks up the six views of the inflated layout and passes them on as an array, indexed as the
     * casts below expect.
     */
    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the slot that setItem registers the item in; bindings[1]
        // becomes the inherited videoView.
        super(bindingComponent, root, 1
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared once the view is mapped, so the marker used to find it
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.videoView.setTag(null);
        // Tags the root with this binding, so that a later lookup of the binding for this view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback26 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback27 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        // The field initializer set every bit, and this replaces them with 0x4 alone. That bit
        // satisfies both masks of executeBindings, so the first pass writes all item views and
        // also attaches the video listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: a full rebind already covers the item, and no
                // mask reads bit 0x2, so dropping the other bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 for the view model, even though no write in
            // executeBindings depends on that bit alone.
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
        // Moves the observation in local field 0 from the previous item to this one; a null item
        // only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to rewrite every view that shows the
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        // The view model is not registered for observation, so changes inside it never cause a
        // rebind of this card.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in no mask: the view model is read only when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is ever registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the card. A notification for a single
        // property, such as BR.title, returns false and leaves the views as they are until the
        // next full change or setItem.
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
            // The bits are copied and cleared in one locked step. A setter that runs while the
            // views are being written sets its bit afresh and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemText = null;
        java.lang.String itemStream = null;
        android.net.Uri itemStreamUri = null;
        boolean itemHasCommand = false;
        boolean itemHasTextContent = false;
        boolean itemTitleNotNull = false;
        boolean itemSubtitleNotNull = false;
        boolean itemTextNotNull = false;
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;

        // Mask 0x5 covers the item bit and the full-rebind bit. With a null item every string
        // stays null and every boolean false, so the stream URI is null and each text view gets
        // null text and a false visibility flag.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.text
                    itemText = item.getText();
                    // read item.stream
                    itemStream = item.getStream();
                    // read item.hasCommand
                    itemHasCommand = item.hasCommand();
                    // read item.hasTextContent()
                    itemHasTextContent = item.hasTextContent();
                }
            // read item.stream != null ? Uri.parse(item.stream) : null
            itemStreamUri = ((itemStream) != (null)) ? (android.net.Uri.parse(itemStream)) : (null);
            // read item.title != null
            itemTitleNotNull = itemTitle != null;
            // read item.subtitle != null
            itemSubtitleNotNull = itemSubtitle != null;
            // read item.text != null
            itemTextNotNull = itemText != null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setContentDescription needs API level 4, so the check guards older platforms; the
            // card is described by the item's title.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemTitle);
            }
            // The card listener is set on every pass, but the card is made clickable only while
            // item.hasCommand() is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback26, itemHasCommand);
            // The container of the three texts follows hasTextContent(), while each text view
            // below follows only whether its own string is non-null.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView2, itemHasTextContent);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView3, itemTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView4, itemSubtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitle);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView5, itemTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemText);
            // Receives the parsed stream URI, or null when the item has no stream or no item is
            // set.
            io.soltatro.assistant.android.binding.VideoViewBinding.setUrl(this.videoView, itemStreamUri);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The video listener never changes, so it is attached only on a full rebind, the first
            // of which comes from the constructor.
            this.videoView.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the clicked view: 1 for the card and 2 for the video.
        switch(sourceId) {
            // Card click. vm and item are read at click time, so the latest ones set are used.
            // Without a view model the click is dropped, and a null item is passed on as it is.
            case 1: {
                // localize variables for thread safety
                // vm
                io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
                // item
                io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onItemClick(item);
                }
                break;
            }
            // Video click: starts playback of whatever URI setUrl last received.
            case 2: {
                // localize variables for thread safety
                // videoView
                android.widget.VideoView videoView = this.videoView;
                // videoView != null
                boolean videoViewJavaLangObjectNull = false;



                videoViewJavaLangObjectNull = (videoView) != (null);
                if (videoViewJavaLangObjectNull) {




                    videoView.start();
                }
                break;
            }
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
