/*
 * Binds one editable HTTP header row: two EditTexts show the header's name and value from
 * MutableLiveData fields, and an ImageButton asks the HttpRequestEditorVM to remove the header.
 * Data flows both ways: executeBindings copies the LiveData values into the fields, and the two
 * inverse listeners write typed text back into the same LiveData. Setters and LiveData callbacks
 * OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears them under the
 * lock and updates only the views whose mask matches. Text watchers and the click listener are
 * attached only on the full-refresh pass that follows invalidateAll.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.soltatro.assistant.BR;

public class ItemHttpClientHeaderBindingImpl extends ItemHttpClientHeaderBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and stores the typed text into item.name;
        // nothing is stored when there is no item or its name LiveData is null.
        @Override
        public void onChange() {
            // Inverse of item.name.getValue()
            java.lang.String itemNameGetValue = TextViewBindingAdapter.getTextString(mboundView1);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.name
            androidx.lifecycle.MutableLiveData<java.lang.String> itemName = null;
            // item
            io.soltatro.assistant.core.service.httpclient.entity.HttpHeader item = mItem;
            // item.name != null
            boolean itemNameJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemName = item.getName();

                itemNameJavaLangObjectNull = (itemName) != (null);
                if (itemNameJavaLangObjectNull) {




                    // Setting the LiveData fires onChangeItemName and so a rebind;
                    // TextViewBindingAdapter.setText leaves the field alone when its text already
                    // matches, which keeps the edit from looping back into the view.
                    itemName.setValue(((java.lang.String) (itemNameGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, writing the value field's text into item.value under the
        // same null checks.
        @Override
        public void onChange() {
            // Inverse of item.value.getValue()
            java.lang.String itemValueGetValue = TextViewBindingAdapter.getTextString(mboundView2);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.value
            androidx.lifecycle.MutableLiveData<java.lang.String> itemValue = null;
            // item
            io.soltatro.assistant.core.service.httpclient.entity.HttpHeader item = mItem;
            // item.value != null
            boolean itemValueJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemValue = item.getValue();

                itemValueJavaLangObjectNull = (itemValue) != (null);
                if (itemValueJavaLangObjectNull) {




                    itemValue.setValue(((java.lang.String) (itemValueGetValue)));
                }
            }
        }
    };

    public ItemHttpClientHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views (root, two EditTexts and the button) into an
        // array by position; no ids or included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHttpClientHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for item.value and slot 1 for item.name, both filled by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // The click wrapper made just above, with source id 1, routes button clicks to
        // _internalCallbackOnClick. invalidateAll then sets only 0x10, the bit that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings checks (0x1b, 0x1a, 0x19 and 0x10), so
                // this one bit refreshes both texts and reattaches the watchers and the click
                // listener.
                mDirtyFlags = 0x10L;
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
        // Only the vm and item ids are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM) variable);
        }
        else if (BR.item == variableId) {
            setItem((io.soltatro.assistant.core.service.httpclient.entity.HttpHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new vm updates no view; the click
            // handler reads mVm when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable io.soltatro.assistant.core.service.httpclient.entity.HttpHeader Item) {
        // The header object itself is not observed, unlike its value and name LiveData; only this
        // setter marks it dirty, with 0x8.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number chooses the handler: 0 is item.value and 1 is item.name,
                // matching the updateLiveDataRegistration calls in executeBindings.
                return onChangeItemValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemValue(androidx.lifecycle.MutableLiveData<java.lang.String> ItemValue, int fieldId) {
        // Only BR._all marks the value dirty; other ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemName, int fieldId) {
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
        io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemValue = null;
        io.soltatro.assistant.core.service.httpclient.entity.HttpHeader item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemName = null;
        java.lang.String itemValueGetValue = null;
        java.lang.String itemNameGetValue = null;

        // 0x1b combines every bit except vm's 0x4; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a new value in item.value sets 0x1; 0x1 & 0x19 is non-zero but 0x1 & 0x1a
            // is zero, so only the value field is refreshed and the name block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.value
                        itemValue = item.getValue();
                    }
                    // Registering null when there is no item drops the observer on the previous
                    // header's value LiveData.
                    updateLiveDataRegistration(0, itemValue);


                if (itemValue != null) {
                    // read item.value.getValue()
                    itemValueGetValue = itemValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    // Same for slot 1: a missing item or name clears the observer on the old name
                    // LiveData.
                    updateLiveDataRegistration(1, itemName);


                if (itemName != null) {
                    // read item.name.getValue()
                    itemNameGetValue = itemName.getValue();
                }
            }
        }
        // itemNameGetValue stays null when the item or its name is missing, so the name field is
        // emptied.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the inverse listener; the three null callbacks mean only the
            // two-way update is attached to each field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValueGetValue);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM vm = mVm;
        // item
        io.soltatro.assistant.core.service.httpclient.entity.HttpHeader item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The click does nothing when no vm is set; sourceId is not checked, and the current item
        // is passed even when it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.removeHeader(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.value
        flag 1 (0x2L): item.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
