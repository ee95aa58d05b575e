/*
 * Keeps the HTTP request editor screen's views and an HttpRequestEditorVM in step in both
 * directions. Changes to the view model's observed values come in through onFieldChange, which
 * sets one bit per value in the shared mDirtyFlags mask. executeBindings later takes and clears
 * that mask under the lock, re-reads only the values whose bits are set, re-registers their
 * observers and pushes the values into views. Text edits and spinner selections flow back through
 * the InverseBindingListener fields into the matching MutableLiveData. Button clicks reach
 * _internalCallbackOnClick, which forwards to addHeader, delete, test or save on the vm. Bit 0x200
 * marks a new vm and bit 0x400 a full invalidation; every value block's mask contains both, and
 * bit 0x400 alone also installs the listeners.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.service.httpclient.entity.HttpHeader;
import io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM;

/**
 * One instance owns the view references, the dirty mask and the listeners for a single mapped
 * root, and it receives click callbacks identified by a numeric source id.
 */
public class ActivityHttpRequestEditorBindingImpl extends ActivityHttpRequestEditorBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar's view id to slot 14 of the bindings array, so mapBindings finds it by
        // id. Slots 0 to 13 are the views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText commandEdit;
    @NonNull
    private final android.widget.EditText bodyEdit;
    @NonNull
    private final com.google.android.material.button.MaterialButton deleteButton;
    /**
     * Its visibility follows whether vm.id holds a value; see the 0x700 block in executeBindings.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton testButton;
    /**
     * Enabled together with testButton, both from the same unboxed vm.valid flag.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText answerEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText urlEdit;
    @NonNull
    private final android.widget.Spinner methodSpinner;
    /**
     * The label, contentTypeSpinner and bodyCard share one visibility rule, driven by whether the
     * method index is nonzero.
     */
    @NonNull
    private final android.widget.TextView contentTypeLabel;
    @NonNull
    private final android.widget.Spinner contentTypeSpinner;
    @NonNull
    private final android.widget.ImageButton addHeaderButton;
    /**
     * Filled by bindItems from vm.headers, using the item_http_client_header row layout.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView headersList;
    @NonNull
    private final CardView bodyCard;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Created in the constructor, each with a fixed source id: mCallback11 is 1, mCallback12 is 2,
     * mCallback13 is 3 and mCallback14 is 4. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers

            private InverseBindingListener commandChanged = new InverseBindingListener() {
                // Runs when commandEdit's text changes and stores the text in vm.command, doing
                // nothing if no vm is set or its command LiveData is null. The write notifies the
                // observer registered in executeBindings, which sets bit 0x2 and later writes the
                // same text back. TextViewBindingAdapter.setText leaves the view untouched when
                // the contents are unchanged, so the round trip ends there. LiveData.setValue
                // requires the main thread, which holds here because the watcher fires from the
                // view.
                @Override
                public void onChange() {
                    // Inverse of vm.command
                    String vmCommandGet = TextViewBindingAdapter.getTextString(commandEdit);
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.command
                    MutableLiveData<String> vmCommand = null;
                    // vm.command != null
                    boolean vmCommandJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCommand = vm.getCommand();

                        vmCommandJavaLangObjectNull = (vmCommand) != (null);
                        if (vmCommandJavaLangObjectNull) {




                            vmCommand.setValue(((String) (vmCommandGet)));
                        }
                    }
                }
            };
            /**
             * Same pattern for bodyEdit into vm.body; the echo comes back through bit 0x20.
             */
            private InverseBindingListener bodyChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.body
                    String vmBodyGet = TextViewBindingAdapter.getTextString(bodyEdit);
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.body
                    MutableLiveData<String> vmBody = null;
                    // vm.body != null
                    boolean vmBodyJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmBody = vm.getBody();

                        vmBodyJavaLangObjectNull = (vmBody) != (null);
                        if (vmBodyJavaLangObjectNull) {




                            vmBody.setValue(((String) (vmBodyGet)));
                        }
                    }
                }
            };
            /**
             * Same pattern for answerEdit into vm.answer, echoed through bit 0x80.
             */
            private InverseBindingListener answerChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.answer
                    String vmAnswerGet = TextViewBindingAdapter.getTextString(answerEdit);
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.answer
                    MutableLiveData<String> vmAnswer = null;
                    // vm.answer != null
                    boolean vmAnswerJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmAnswer = vm.getAnswer();

                        vmAnswerJavaLangObjectNull = (vmAnswer) != (null);
                        if (vmAnswerJavaLangObjectNull) {




                            vmAnswer.setValue(((String) (vmAnswerGet)));
                        }
                    }
                }
            };
            /**
             * Same pattern for urlEdit into vm.url, echoed through bit 0x10.
             */
            private InverseBindingListener urlChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.url
                    String vmUrlGet = TextViewBindingAdapter.getTextString(urlEdit);
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.url
                    MutableLiveData<String> vmUrl = null;
                    // vm.url != null
                    boolean vmUrlJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUrl = vm.getUrl();

                        vmUrlJavaLangObjectNull = (vmUrl) != (null);
                        if (vmUrlJavaLangObjectNull) {




                            vmUrl.setValue(((String) (vmUrlGet)));
                        }
                    }
                }
            };
            /**
             * Pushes the method spinner's selected position into vm.methodIndex. The resulting bit
             * 0x40 re-selects that position and also recomputes the visibility of the content-type
             * controls and body card.
             */
            private InverseBindingListener methodSelectedChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.methodIndex
                    int vmMethodIndexGet = methodSpinner.getSelectedItemPosition();
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.methodIndex
                    MutableLiveData<Integer> vmMethodIndex = null;
                    // vm.methodIndex != null
                    boolean vmMethodIndexJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmMethodIndex = vm.getMethodIndex();

                        vmMethodIndexJavaLangObjectNull = (vmMethodIndex) != (null);
                        if (vmMethodIndexJavaLangObjectNull) {




                            vmMethodIndex.setValue(((int) (vmMethodIndexGet)));
                        }
                    }
                }
            };
            /**
             * Pushes the content-type spinner's selected position into vm.contentTypeIndex, echoed
             * back through bit 0x1.
             */
            private InverseBindingListener contentTypeSelectedChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.contentTypeIndex
                    int vmContentTypeIndexGet = contentTypeSpinner.getSelectedItemPosition();
                    // vm
                    HttpRequestEditorVM vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.contentTypeIndex
                    MutableLiveData<Integer> vmContentTypeIndex = null;
                    // vm.contentTypeIndex != null
                    boolean vmContentTypeIndexJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmContentTypeIndex = vm.getContentTypeIndex();

                        vmContentTypeIndexJavaLangObjectNull = (vmContentTypeIndex) != (null);
                        if (vmContentTypeIndexJavaLangObjectNull) {




                            vmContentTypeIndex.setValue(((int) (vmContentTypeIndexGet)));
                        }
                    }
                }
            };

    /**
     * mapBindings walks the root's view tree into a 15-slot array, holding slots 0 to 13 plus the
     * toolbar at 14, and the private constructor takes it from there.
     */
    public ActivityHttpRequestEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHttpRequestEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 is the number of local observable slots, 0 to 8, used by onFieldChange
        // and the registrations in executeBindings. The toolbar is stored by the superclass.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the cast drops the marker that only served to locate the view
        // during mapping.
        this.container.setTag(null);
        this.commandEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.commandEdit.setTag(null);
        this.bodyEdit = (android.widget.EditText) bindings[10];
        this.bodyEdit.setTag(null);
        this.deleteButton = (com.google.android.material.button.MaterialButton) bindings[11];
        this.deleteButton.setTag(null);
        this.testButton = (com.google.android.material.button.MaterialButton) bindings[12];
        this.testButton.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[13];
        this.saveButton.setTag(null);
        this.answerEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.answerEdit.setTag(null);
        this.urlEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.urlEdit.setTag(null);
        this.methodSpinner = (android.widget.Spinner) bindings[4];
        this.methodSpinner.setTag(null);
        this.contentTypeLabel = (android.widget.TextView) bindings[5];
        this.contentTypeLabel.setTag(null);
        this.contentTypeSpinner = (android.widget.Spinner) bindings[6];
        this.contentTypeSpinner.setTag(null);
        this.addHeaderButton = (android.widget.ImageButton) bindings[7];
        this.addHeaderButton.setTag(null);
        this.headersList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.headersList.setTag(null);
        this.bodyCard = (CardView) bindings[9];
        this.bodyCard.setTag(null);
        // Links the root view to this binding so a later lookup from that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback13 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        mCallback12 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        mCallback14 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x400 and schedules the first pass, which installs every listener and fills
        // every view.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x400 rather than OR-ing it in. Every value block's mask
     * already includes 0x400, so this one bit re-reads all values and also reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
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
     * Only BR.vm is accepted. Any other id returns false without touching state, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm before setting bit 0x200, so the next pass reads from the new object. Because
     * every value block checks 0x200, all observer registrations move to the new vm's fields and
     * every view refreshes. The listener block stays off, which is not a problem because each
     * listener reads mVm when it fires.
     */
    public void setVm(@Nullable io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings, and slot n sets bit 1 << n. For example, slot 4 (vm.url) sets 0x10. An id
     * outside 0 to 8 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentTypeIndex((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmCommand((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmHeaders((ObservableArrayList<HttpHeader>) object, fieldId);
            case 3 :
                return onChangeVmValid((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUrl((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmBody((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmMethodIndex((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeVmAnswer((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmId((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the value as changed. Any other property id is ignored and returns false,
     * so no rebind is requested; the handlers below follow the same rule.
     */
    private boolean onChangeVmContentTypeIndex(MutableLiveData<Integer> VmContentTypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommand(MutableLiveData<String> VmCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 makes the next pass re-register the list and call bindItems again.
     */
    private boolean onChangeVmHeaders(ObservableArrayList<HttpHeader> VmHeaders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValid(MutableLiveData<Boolean> VmValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(MutableLiveData<String> VmUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(MutableLiveData<String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMethodIndex(MutableLiveData<Integer> VmMethodIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnswer(MutableLiveData<String> VmAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(MutableLiveData<Integer> VmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it inside the lock, so a change recorded while views
     * are updating sets a fresh bit for another pass instead of being lost. The first half reads
     * values for each set bit; the second half applies them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.service.httpclient.entity.HttpHeader> vmHeaders = null;
        java.lang.Boolean vmValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmValid1 = null;
        java.lang.String vmUrlGet = null;
        java.lang.String vmBodyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMethodIndex = null;
        boolean vmMethodIndexGetNotZero = false;
        java.lang.String vmAnswerGet = null;
        java.lang.Integer vmIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;
        boolean vmIdGetJavaLangObjectNull = false;
        io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAnswer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentTypeIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommand = null;
        java.lang.String[] vmMethods = null;
        java.lang.String[] vmContentTypes = null;
        java.lang.Integer vmContentTypeIndexGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBody = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmMethodIndexGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmContentTypeIndexGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmValid = false;
        java.lang.Integer vmMethodIndexGet1 = null;
        java.lang.String vmCommandGet1 = null;

        // 0x7ff covers all eleven bits; with none set, every read below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked example: when vm.url changes it sets 0x10. Since 0x10 & 0x601 is 0, this
            // block is skipped, while 0x10 & 0x610 is nonzero, so only the url read and the
            // urlEdit update run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.contentTypeIndex
                        vmContentTypeIndex = vm.getContentTypeIndex();
                    }
                    // Re-registering slot 0 on each pass makes the observer follow whichever
                    // LiveData the current vm returns; with no vm it is given null.
                    updateLiveDataRegistration(0, vmContentTypeIndex);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                    // yields 0, so the spinner is set to position 0.
                    if (vmContentTypeIndex != null) {
                        // read vm.contentTypeIndex.getValue()
                        vmContentTypeIndexGet1 = vmContentTypeIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.contentTypeIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmContentTypeIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(vmContentTypeIndexGet1);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.command
                        vmCommand = vm.getCommand();
                    }
                    updateLiveDataRegistration(1, vmCommand);


                    if (vmCommand != null) {
                        // read vm.command.getValue()
                        vmCommandGet1 = vmCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.headers
                        vmHeaders = vm.getHeaders();
                    }
                    // The header list is an ObservableArrayList, so it uses the plain observable
                    // registration instead of the LiveData one.
                    updateRegistration(2, vmHeaders);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.valid
                        vmValid1 = vm.getValid();
                    }
                    updateLiveDataRegistration(3, vmValid1);


                    // A null valid unboxes to false, so test and save stay disabled until valid
                    // holds true.
                    if (vmValid1 != null) {
                        // read vm.valid.getValue()
                        vmValid = vmValid1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.valid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmValid = androidx.databinding.ViewDataBinding.safeUnbox(vmValid);
            }
            // methods and contentTypes are plain arrays with no observer, so they are read only
            // for a new vm or a full invalidation. Later changes to the arrays' contents do not
            // reach the spinners until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.methods
                        vmMethods = vm.getMethods();
                        // read vm.contentTypes
                        vmContentTypes = vm.getContentTypes();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    updateLiveDataRegistration(4, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlGet = vmUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.body
                        vmBody = vm.getBody();
                    }
                    updateLiveDataRegistration(5, vmBody);


                    if (vmBody != null) {
                        // read vm.body.getValue()
                        vmBodyGet = vmBody.getValue();
                    }
            }
            // Index 0 and a missing value both make vmMethodIndexGetNotZero false. A value of 2,
            // for example, makes it true.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.methodIndex
                        vmMethodIndex = vm.getMethodIndex();
                    }
                    updateLiveDataRegistration(6, vmMethodIndex);


                    if (vmMethodIndex != null) {
                        // read vm.methodIndex.getValue()
                        vmMethodIndexGet1 = vmMethodIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.methodIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMethodIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMethodIndexGet1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.methodIndex.getValue()) != 0
                vmMethodIndexGetNotZero = (androidxDatabindingViewDataBindingSafeUnboxVmMethodIndexGet) != (0);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.answer
                        vmAnswer = vm.getAnswer();
                    }
                    updateLiveDataRegistration(7, vmAnswer);


                    if (vmAnswer != null) {
                        // read vm.answer.getValue()
                        vmAnswerGet = vmAnswer.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.id
                        vmId = vm.getId();
                    }
                    updateLiveDataRegistration(8, vmId);


                    // Only presence matters: any non-null id, including 0, makes the flag true.
                    if (vmId != null) {
                        // read vm.id.getValue()
                        vmIdGet = vmId.getValue();
                    }


                    // read (vm.id.getValue()) != (null)
                    vmIdGetJavaLangObjectNull = (vmIdGet) != (null);
            }
        }
        // Each view updates only when its own bit, 0x200 or 0x400 is set, so a change to one value
        // leaves the other views untouched.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commandEdit, vmCommandGet1);
        }
        // Runs only on the first pass or after invalidateAll, never on a vm swap alone; the
        // watchers and listeners look up mVm when fired.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commandEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commandChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyChanged);
            // deleteButton gets source id 2, testButton 3 and saveButton 4, matching the cases in
            // _internalCallbackOnClick.
            this.deleteButton.setOnClickListener(mCallback12);
            this.testButton.setOnClickListener(mCallback13);
            this.saveButton.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, urlChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.methodSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, methodSelectedChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.contentTypeSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, contentTypeSelectedChanged);
            this.addHeaderButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyEdit, vmBodyGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Passes whether vm.id currently holds a value.
            ViewBindingsKt.setVisibleOrGone(this.deleteButton, vmIdGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Both buttons follow the same unboxed valid flag.
            this.testButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmValid);
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmValid);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEdit, vmAnswerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEdit, vmUrlGet);
        }
        // Entries are set before the selection blocks below, so a new vm's arrays are already in
        // place when its indexes are selected. This order matters on the first pass and on a vm
        // swap, when both blocks run.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.methodSpinner, vmMethods);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.contentTypeSpinner, vmContentTypes);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The method index drives both this selection and, through the nonzero test, the
            // visibility of the content-type label, spinner and body card.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.methodSpinner, androidxDatabindingViewDataBindingSafeUnboxVmMethodIndexGet);
            ViewBindingsKt.setVisibleOrGone(this.contentTypeLabel, vmMethodIndexGetNotZero);
            ViewBindingsKt.setVisibleOrGone(this.contentTypeSpinner, vmMethodIndexGetNotZero);
            ViewBindingsKt.setVisibleOrGone(this.bodyCard, vmMethodIndexGetNotZero);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.contentTypeSpinner, androidxDatabindingViewDataBindingSafeUnboxVmContentTypeIndexGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Hands bindItems the list view, the vm, the header list and the
            // item_http_client_header row layout; the last two arguments are null.
            framework.binding.RecyclerViewBindingsKt.bindItems(this.headersList, vm, vmHeaders, R.layout.item_http_client_header, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number each click listener was created with in the constructor. Every
        // case does nothing when no vm is set, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addHeader();
                }
                break;
            }
            case 3: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.test();
                }
                break;
            }
            case 2: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.delete();
                }
                break;
            }
            case 4: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contentTypeIndex
        flag 1 (0x2L): vm.command
        flag 2 (0x4L): vm.headers
        flag 3 (0x8L): vm.valid
        flag 4 (0x10L): vm.url
        flag 5 (0x20L): vm.body
        flag 6 (0x40L): vm.methodIndex
        flag 7 (0x80L): vm.answer
        flag 8 (0x100L): vm.id
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
