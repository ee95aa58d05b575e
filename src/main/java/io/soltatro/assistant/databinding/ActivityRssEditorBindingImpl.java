/*
 * Connects an RSS editor screen to an RssEditorActivityVM. Seven LiveData fields of the vm
 * (keywords, url, image, id, connectedUrl, name, loading) drive the views' text, visibility and
 * enabled state, two text fields write user edits back into url and keywords, and three buttons
 * call connect, delete and save. setVm, invalidateAll and onFieldChange record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates only the views whose inputs changed. Bits 0–6 stand for the seven
 * LiveData slots, bit 7 for the vm itself and bit 8 for a full pass, which is also the only pass
 * that installs the listeners.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

/**
 * Implements OnClickListener.Listener so that the three click listeners built in the constructor
 * call back into _internalCallbackOnClick, each with its own numeric id.
 */
public class ActivityRssEditorBindingImpl extends ActivityRssEditorBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id. It lands in slot 10 of the array that mapBindings
        // fills, and the private constructor hands that slot to the superclass.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText urlInput;
        /**
         * Copies urlInput's text into vm.url when the text changes; it is attached as a text
         * watcher during the full pass. If there is no vm, or the url LiveData is null, the edit
         * is dropped. mVm is read once into a local so the same object is used for the null check
         * and for the write.
         */
        private androidx.databinding.InverseBindingListener urlInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.url.value
                //         is vm.url.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(urlInput);
                // localize variables for thread safety
                // vm
                io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM vm = mVm;
                // vm.url != null
                boolean vmUrlJavaLangObjectNull = false;
                // vm.url
                androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmUrl = vm.getUrl();

                    vmUrlJavaLangObjectNull = (vmUrl) != (null);
                    if (vmUrlJavaLangObjectNull) {




                        // This write fires the url observer (bit 0x2), so the next pass sends the
                        // same string back to urlInput through setText.
                        vmUrl.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    @NonNull
    private final com.google.android.material.button.MaterialButton connectButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout connectedUrlLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText keywordsInput;
        /**
         * Works like the url listener but feeds vm.keywords. The write sets bit 0x1, which makes
         * the next pass recheck whether saveButton is enabled.
         */
        private androidx.databinding.InverseBindingListener keywordsInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.keywords.value
                //         is vm.keywords.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordsInput);
                // localize variables for thread safety
                // vm
                io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM vm = mVm;
                // vm.keywords != null
                boolean vmKeywordsJavaLangObjectNull = false;
                // vm.keywords
                androidx.lifecycle.MutableLiveData<java.lang.String> vmKeywords = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmKeywords = vm.getKeywords();

                    vmKeywordsJavaLangObjectNull = (vmKeywords) != (null);
                    if (vmKeywordsJavaLangObjectNull) {




                        vmKeywords.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    @NonNull
    private final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton saveButton;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mConnectCallback;
    @Nullable
    private final android.view.View.OnClickListener mSaveCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;
    // control flags
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of the {@code ActivityRssEditorBindingImpl}.
     *
     * @param bindingComponent The binding component.
     * @param root The root of the view hierarchy that will be managed by the binding.
     */
    public ActivityRssEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array: slots 0–9 hold the bound views and
        // slot 10 holds the toolbar found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRssEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots. It must match cases 0–6 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each bound view is taken from its fixed slot, cast and has its tag cleared. The slot
        // numbers must agree with the order mapBindings used, or the casts fail.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.urlInput.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.connectButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.connectButton.setTag(null);
        this.connectedUrlLayout = (android.widget.LinearLayout) bindings[4];
        this.connectedUrlLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[6];
        this.nameView.setTag(null);
        this.keywordsInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.keywordsInput.setTag(null);
        this.deleteButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.deleteButton.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mConnectCallback = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // The ids reach _internalCallbackOnClick: 1 calls connect, 2 calls delete, 3 calls save.
        // Save and delete are created out of id order, so match them by id, not by field position.
        mSaveCallback = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        mDeleteCallback = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x100 and asks for a rebind, so the first executeBindings is the full pass that
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than ORed. 0x100 alone falls inside every section
                // mask (for example 0x181 and 0x1c2), so every value is read again anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings, which resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled here. For any other id nothing changes and false is
        // returned, so the caller can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every section mask, so the next pass rereads all seven LiveData from
            // the new vm and points each observation slot at them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the bindable vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 keywords, 1 url, 2
        // image, 3 id, 4 connectedUrl, 5 name, 6 loading. Returning true tells the base class the
        // bindings are dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeywords((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmConnectedUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeywords(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeywords, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true; any other id leaves the
        // flags untouched. The six handlers below follow the same pattern, with bits 0x2 through
        // 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnectedUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmConnectedUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM vm = mVm;
        // vm.keywords
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeywords = null;
        // vm.keywords.value
        java.lang.String vmKeywordsValue = null;
        // vm.keywords.value != null
        boolean vmKeywordsValueJavaLangObjectNull = false;
        // !vm.keywords.value.empty
        boolean vmKeywordsValueEmptyNot = false;
        // vm.keywords.value != null ? !vm.keywords.value.empty : false
        boolean saveButtonEnabled = false;
        // vm.url
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;
        // vm.url.value
        java.lang.String vmUrlValue = null;
        // vm.url.value != null
        boolean vmUrlValueJavaLangObjectNull = false;
        // vm.url.value != null ? !vm.loading.value.boolean() : false
        boolean connectButtonEnabled = false;
        // vm.image
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        // vm.image.value
        java.lang.String vmImageValue = null;
        // vm.image.value != null
        boolean vmImageValueJavaLangObjectNull = false;
        // vm.id
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmId = null;
        // vm.id.value.int() != 0
        boolean vmIdValueNotZero = false;
        // vm.connectedUrl
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConnectedUrl = null;
        // vm.connectedUrl.value != null
        boolean vmConnectedUrlValueJavaLangObjectNull = false;
        // vm.name
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        // vm.name.value
        java.lang.String vmNameValue = null;
        // vm.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        // vm.loading.value
        java.lang.Boolean vmLoadingValue = null;
        // vm.loading.value.boolean()
        boolean vmLoadingValueBoolean = false;
        // !vm.loading.value.boolean()
        boolean vmLoadingValueBooleanNot = false;
        // !vm.loading.value.boolean(), as read for the delete button
        boolean deleteButtonEnabled = false;

        // 0x1ff covers bits 0–8. Each block below tests its own LiveData bit plus 0x80 (vm) and
        // 0x100 (full pass); for keywords that gives 0x181.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.keywords
                    vmKeywords = vm.getKeywords();
                }
                // Points slot 0 at the current keywords LiveData, or at null when there is no vm,
                // so later changes to that object come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, vmKeywords);

                if (vmKeywords != null) {
                    // read vm.keywords.value
                    vmKeywordsValue = vmKeywords.getValue();
                }

                // read vm.keywords.value != null
                vmKeywordsValueJavaLangObjectNull = (vmKeywordsValue) != (null);
                // Chooses the branch of the save-button condition: 0x400 when keywords is non-null
                // (its emptiness is checked further down), 0x200 when it is null.
                if (vmKeywordsValueJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The mask 0x1c2 also holds the loading bit 0x40, so a loading change reruns this url
            // read and can reach the 0x1000 step.
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
                updateLiveDataRegistration(1, vmUrl);

                if (vmUrl != null) {
                    // read vm.url.value
                    vmUrlValue = vmUrl.getValue();
                }

                // read vm.url.value != null
                vmUrlValueJavaLangObjectNull = (vmUrlValue) != (null);
                // 0x1000 asks for the loading value further down. With a null url the connect
                // button ends up disabled without loading being read.
                if (vmUrlValueJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(2, vmImage);

                if (vmImage != null) {
                    // read vm.image.value
                    vmImageValue = vmImage.getValue();
                }

                // read vm.image.value != null
                vmImageValueJavaLangObjectNull = (vmImageValue) != (null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (vm != null) {
                    // read vm.id
                    vmId = vm.getId();
                }
                updateLiveDataRegistration(3, vmId);

                // A null id, or no id LiveData, unboxes to 0 through safeUnbox, so
                // vmIdValueNotZero is false. An id of 5 gives true.
                java.lang.Integer vmIdValue = null;
                if (vmId != null) {
                    // read vm.id.value
                    vmIdValue = vmId.getValue();
                }

                // read vm.id.value.int() != 0
                vmIdValueNotZero = safeUnbox(vmIdValue) != 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    // read vm.connectedUrl
                    vmConnectedUrl = vm.getConnectedUrl();
                }
                updateLiveDataRegistration(4, vmConnectedUrl);

                // Only whether connectedUrl is null is used; the string itself is never passed to
                // a view.
                java.lang.String vmConnectedUrlValue = null;
                if (vmConnectedUrl != null) {
                    // read vm.connectedUrl.value
                    vmConnectedUrlValue = vmConnectedUrl.getValue();
                }

                // read vm.connectedUrl.value != null
                vmConnectedUrlValueJavaLangObjectNull = (vmConnectedUrlValue) != (null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(5, vmName);

                if (vmName != null) {
                    // read vm.name.value
                    vmNameValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(6, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.value
                    vmLoadingValue = vmLoading.getValue();
                }

                // read !(vm.loading.value.boolean())
                vmLoadingValueBoolean = safeUnbox(vmLoadingValue);
                // A null loading value unboxes to false, which gives a false progress flag and an
                // enabled delete button. When loading is true, delete is disabled.
                vmLoadingValueBooleanNot = !vmLoadingValueBoolean;
                deleteButtonEnabled = vmLoadingValueBooleanNot;
            }

        }

        // Reached only when keywords is non-null: "news" gives true, "" gives false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !(vm.keywords.value.empty)
            vmKeywordsValueEmptyNot = !((vmKeywordsValue != null) ? vmKeywordsValue.isEmpty() : false);
        }
        // Reached only when url is non-null. A pure url change sets 0x2, which is not in 0x1c0, so
        // the loading block above may have been skipped. Loading is therefore fetched and slot 6
        // registered again here.
        if ((dirtyFlags & 0x1000L) != 0) {
            // the connect button depends on vm.loading even when only vm.url changed
            if (vm != null) {
                // read vm.loading
                vmLoading = vm.getLoading();
            }
            updateLiveDataRegistration(6, vmLoading);

            // read !(vm.loading.value.boolean())
            vmLoadingValueBoolean = safeUnbox((vmLoading != null) ? vmLoading.getValue() : vmLoadingValue);
            vmLoadingValueBooleanNot = !vmLoadingValueBoolean;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // read vm.keywords.value != null ? !(vm.keywords.value.empty) : false
            saveButtonEnabled = (vmKeywordsValueJavaLangObjectNull) ? (vmKeywordsValueEmptyNot) : (false);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // read vm.url.value != null ? !(vm.loading.value.boolean()) : false
            connectButtonEnabled = (vmUrlValueJavaLangObjectNull) ? (vmLoadingValueBooleanNot) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // The url text is pushed only on vm, full-pass or url changes (0x182), not on loading
            // changes, so a loading flip leaves the field's text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlInput, vmUrlValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the full pass. The three plain callbacks are null, so the only watcher
            // attached is the one that calls the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, urlInputandroidTextAttrChanged);
            this.connectButton.setOnClickListener(mConnectCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordsInputandroidTextAttrChanged);
            this.deleteButton.setOnClickListener(mDeleteCallback);
            this.saveButton.setOnClickListener(mSaveCallback);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // progressBar's flag follows loading, while the delete button is enabled only when
            // loading is not true.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.progressBar, vmLoadingValueBoolean);
            this.deleteButton.setEnabled(deleteButtonEnabled);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.connectButton.setEnabled(connectButtonEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // connectedUrlLayout and saveButton get the same connectedUrl-non-null flag, so their
            // visibility always changes together.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.connectedUrlLayout, vmConnectedUrlValueJavaLangObjectNull);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.saveButton, vmConnectedUrlValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.imageView, vmImageValueJavaLangObjectNull);
            // imageView gets the image-non-null flag together with the raw image string, which may
            // be null.
            framework.binding.ImageViewBindingsKt.setUrl(this.imageView, vmImageValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, vmNameValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordsInput, vmKeywordsValue);
            this.saveButton.setEnabled(saveButtonEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The delete button's flag is true only for a non-zero id.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.deleteButton, vmIdValueNotZero);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM vm = mVm;



        // sourceId is the id each click listener received in the constructor. In every case the
        // click is ignored when there is no vm.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.connect();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.delete();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.save();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.keywords
        flag 1 (0x2L): vm.url
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.id
        flag 4 (0x10L): vm.connectedUrl
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.loading
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.keywords.value != null ? !(vm.keywords.value.empty) : false, false branch
        flag 10 (0x400L): vm.keywords.value != null ? !(vm.keywords.value.empty) : false, true branch
        flag 11 (0x800L): vm.url.value != null ? !(vm.loading.value.boolean()) : false, false branch
        flag 12 (0x1000L): vm.url.value != null ? !(vm.loading.value.boolean()) : false, true branch
    flag mapping end*/
}
