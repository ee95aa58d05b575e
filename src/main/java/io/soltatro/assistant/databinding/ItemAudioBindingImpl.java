/*
 * Binds one audio answer card to its AnswerItem and to state kept by MediaPlayerHelper. The title,
 * subtitle and text views show the item's strings, a floating action button shows a play or stop
 * icon, and a progress bar can appear while the item's own stream loads. Setters and observable
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose masks match. Both click listeners
 * report a source id to _internalCallbackOnClick, which either hands the item to the view model or
 * toggles playback of the item's stream.
 */
package io.soltatro.assistant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.MediaPlayerHelper;
import io.soltatro.assistant.core.entity.item.AnswerItem;

public class ItemAudioBindingImpl extends ItemAudioBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The initial -1 is replaced by invalidateAll at the end of the constructor. Bits are 0x1
     * item, 0x2 loading, 0x4 playing stream, 0x8 vm and 0x10 full rebind. Bits 0x20 to 0x100 are
     * only set on the local copy inside executeBindings, to record which branch of the playing
     * test was taken.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Play button listener; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Card listener; it reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views into an array whose indexes are the slots cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 the item, 1 the loading flag and 2 the
        // playing stream, matching the ids used by updateRegistration and onFieldChange. Slots 4,
        // 3 and 2 become textText, textViewSubtitle and textViewTitle.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        mCallback24 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, the only bit that installs the play button's click listener, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 falls inside every mask checked in
                // executeBindings, so this bit alone redraws every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable was not taken.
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
        // Observes the new item as local field 0 so that whole-item changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes texts, click state, icon and
            // progress, but does not reinstall the play listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.main.MainActivityViewModel Vm) {
        // The vm is not observed. Its bit 0x8 is in no mask of executeBindings, so the vm is only
        // read when the card is clicked.
        // read when a click happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration calls. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.soltatro.assistant.core.entity.item.AnswerItem) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlayingStream((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.soltatro.assistant.core.entity.item.AnswerItem Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the item. A change reported for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        // Loading changes arrive only after executeBindings has registered field 1, which happens
        // only while this item's stream is playing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayingStream(androidx.databinding.ObservableField<java.lang.String> PlayingStream, int fieldId) {
        // A new playing stream dirties this card so it can compare that stream with its own again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        boolean itemStreamPlaying = false;
        boolean itemTextNotNull = false;
        java.lang.String itemSubtitle = null;
        boolean itemSubtitleNotNull = false;
        boolean itemTitleNotNull = false;
        boolean loadingValue = false;
        boolean progressVisible = false;
        ObservableField<String> playingStream = null;
        ObservableField<Boolean> loading = null;
        java.lang.String itemStream = null;
        java.lang.String playingStreamGet = null;
        java.lang.Boolean loadingGet = null;
        boolean itemHasCommand = false;
        Drawable playButtonIcon = null;
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        java.lang.String itemTitle = null;
        boolean itemHasTextContent = false;

        // 0x17 covers item, loading, playing stream and full rebind. The playing test inside feeds
        // both the icon and the progress bar.
        if ((dirtyFlags & 0x17L) != 0) {

                playingStream = MediaPlayerHelper.INSTANCE.getPlayingStream();
                // Registering on each pass keeps the observers on the current item and the
                // helper's current playing-stream field.
                updateRegistration(0, item);
                updateRegistration(2, playingStream);

            if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        itemTitle = item.getTitle();
                        itemSubtitle = item.getSubtitle();
                        itemHasCommand = item.hasCommand();
                        itemText = item.getText();
                        itemHasTextContent = item.hasTextContent();
                    }
                    // These null checks drive visibility, so a missing title, subtitle or text
                    // hides its view rather than leaving an empty line.
                    itemTitleNotNull = (itemTitle) != (null);
                    itemSubtitleNotNull = (itemSubtitle) != (null);
                    itemTextNotNull = (itemText) != (null);
            }

                if (item != null) {
                    itemStream = item.getStream();
                }
                if (playingStream != null) {
                    playingStreamGet = playingStream.get();
                }
                // this item's stream is the one currently playing
                if (itemStream != null) {
                    // An item without a stream never counts as playing, and a null playing value
                    // compares false. Example: item stream s with playing stream s gives true; any
                    // other or null playing value gives false.
                    itemStreamPlaying = itemStream.equals(playingStreamGet);
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(itemStreamPlaying) {
                        // 0x40 marks the playing branch, the only one that reads the loading flag
                        // below; 0x20 marks the other branch.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemStreamPlaying) {
                        // 0x100 and 0x80 record the same outcome for the icon mask.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Playing shows ic_stop and anything else shows ic_play, both loaded from the
                // button's context.
                playButtonIcon = itemStreamPlaying ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_stop) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_play);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Loading is read and observed only on the playing branch, so a card that is not
                // playing is not rebound by loading changes.
                loading = MediaPlayerHelper.INSTANCE.getLoading();
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                }
                // safeUnbox turns a null loading value into false.
                loadingValue = ViewDataBinding.safeUnbox(loadingGet);
        }
        // Example: playing with loading true shows the bar; playing with loading null gives false;
        // not playing always hides it.
        if ((dirtyFlags & 0x17L) != 0) {
                // progress is shown only for the playing item while it loads
                progressVisible = itemStreamPlaying ? loadingValue : false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setContentDescription needs API level 4, so the title becomes the card's description
            // only on builds at or above that level.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemTitle);
            }
            // The card listener is installed with clickable set to itemHasCommand, so a card
            // without a command does not react to taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback24, itemHasCommand);
            // The text container is hidden when the item reports no text content.
            ViewBindingsKt.setVisibleOrGone(this.mboundView1, itemHasTextContent);
            ViewBindingsKt.setVisibleOrGone(this.textText, itemTextNotNull);
            TextViewBindingAdapter.setText(this.textText, itemText);
            ViewBindingsKt.setVisibleOrGone(this.textViewSubtitle, itemSubtitleNotNull);
            TextViewBindingAdapter.setText(this.textViewSubtitle, itemSubtitle);
            ViewBindingsKt.setVisibleOrGone(this.textViewTitle, itemTitleNotNull);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind, since mCallback25 never changes and reads the item
            // when the tap happens.
            this.mboundView5.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The icon follows item and playing-stream changes but not loading changes, which
            // affect only the progress bar.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, playButtonIcon);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Progress uses the widest mask because item, loading and playing stream all feed it.
            ViewBindingsKt.setVisibleOrGone(this.mboundView6, progressVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        io.soltatro.assistant.main.MainActivityViewModel vm = mVm;
        // item
        io.soltatro.assistant.core.entity.item.AnswerItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getStream()
        java.lang.String itemGetStream = null;



        // Both cases read mItem and mVm at tap time, so a tap uses whatever values were set last.
        switch(sourceId) {
            case 2: {
                // MediaPlayerHelper.INSTANCE != null
                boolean mediaPlayerHelperJavaLangObjectNull = (MediaPlayerHelper.INSTANCE) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // With no item the play tap does nothing; otherwise the item's stream, which may
                // be null, is passed to toggle.
                if ((mediaPlayerHelperJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    itemGetStream = item.getStream();
                    MediaPlayerHelper.INSTANCE.toggle(itemGetStream);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A card tap with no view model is dropped. The item passed on may be null.
                if (vmJavaLangObjectNull) {
                    vm.onItemClick(item);
                }
                break;
            }
        }
    }

}
