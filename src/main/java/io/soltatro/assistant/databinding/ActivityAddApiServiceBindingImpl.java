/*
 * Concrete binding that keeps the add-API-service screen in step with
 * `AddApiServiceActivityViewModel`. Changes from the model's LiveData fields and from the
 * `ServiceMeta` value's property notifications set bits in `mDirtyFlags`. `executeBindings` then
 * takes and clears those bits, re-reads only the model parts whose masks match, and pushes the
 * values to the views. User input goes the other way: edits in the URL field are written back to
 * `vm.url`, and the three click listeners route through `_internalCallbackOnClick` to model
 * methods. Bit meanings: 0x1 isLoading, 0x2 url, 0x4 meta value, 0x8 meta LiveData, 0x10 vm, 0x20
 * name, 0x40 author, 0x80 description, 0x100 samples, 0x200 full rebind.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel;

public class ActivityAddApiServiceBindingImpl extends ActivityAddApiServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is looked up by id, at slot 15. The other views fill slots 0 to 14 from
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // writes the edited text of mboundView3 back into vm.url
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            AddApiServiceActivityViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmUrl = vm.url;
                if (vmUrl != null) {
                    vmUrl.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityAddApiServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, 0 to 15, in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddApiServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots are 0 isLoading, 1 url, 2 the meta value and 3 the meta
        // LiveData. `onFieldChange` is keyed by these.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag on each bound view hands it over to this binding. The root gets
        // the binding as its tag in `setRootTag`.
        this.mboundView0.setTag(null);
        this.mboundView1 =  (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 =  (android.widget.ScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 =  (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 =  (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 =  (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 =  (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 =  (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 =  (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 =  (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 =  (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 =  (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 =  (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 =  (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 =  (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Schedules the first full pass so listeners are installed and every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in `executeBindings` includes 0x200, so this one bit makes the next
                // pass re-read and re-apply everything.
                mDirtyFlags = 0x200L;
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
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in every model-reading mask (0x211, 0x212, 0x3fc), so a new model
            // causes all of its fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class this binding has pending work. Slots that are not
        // listed, or property ids that are not handled, return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((framework.livedata.SafeMutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMetaGetValue((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
            case 3 :
                return onChangeVmMeta((androidx.lifecycle.MutableLiveData<io.soltatro.assistant.core.entity.ServiceMeta>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(framework.livedata.SafeMutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // LiveData observers report a change as `BR._all`, so any other id is not treated as a
        // change here.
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
    /**
     * The meta value's own property notifications set single bits so only the matching view
     * updates. For example, `BR.author` sets 0x40, which matches only the 0x25c mask: `getAuthor`
     * is re-read and only `mboundView8` gets new text.
     */
    private boolean onChangeVmMetaGetValue(io.soltatro.assistant.core.entity.ServiceMeta VmMetaGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.author) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.samples) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMeta(androidx.lifecycle.MutableLiveData<io.soltatro.assistant.core.entity.ServiceMeta> VmMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notVmIsLoadingGetValue = false;
        java.lang.String vmUrlGetValue = null;
        java.lang.String vmMetaGetValueName = null;
        java.lang.String vmMetaGetValueDescription = null;
        boolean vmMetaJavaLangObjectNull = false;
        boolean vmMetaGetValueIsVisible = false;
        androidx.lifecycle.MutableLiveData<io.soltatro.assistant.core.entity.ServiceMeta> vmMeta = null;
        io.soltatro.assistant.core.entity.ServiceMeta vmMetaGetValue = null;
        framework.livedata.SafeMutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.String vmMetaGetValueAuthor = null;
        io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel vm = mVm;
        java.lang.String[] vmMetaGetValueSamples = null;
        boolean vmIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;

        // 0x3ff covers all ten bits, so the model is read only when some bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Observes whichever LiveData is current in slot 0 and replaces any earlier
                    // registration. This way, swapping the model moves the observer too.
                    updateLiveDataRegistration(0, vmIsLoading);


                    // read safeUnbox(vm.isLoading.getValue())
                    vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);


                    // read !safeUnbox(vm.isLoading.getValue())
                    notVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsLoadingGetValue);
            }


            if ((dirtyFlags & 0x212L) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.url;
                    }
                    updateLiveDataRegistration(1, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlGetValue = vmUrl.getValue();
                    }
            }


            // 0x3fc includes every meta-related bit. The meta value must be fetched again before
            // any single property, such as name, can be read from it.
            if ((dirtyFlags & 0x3fcL) != 0) {


                    if (vm != null) {
                        // read vm.meta
                        vmMeta = vm.getMeta();
                    }
                    updateLiveDataRegistration(3, vmMeta);


                    if (vmMeta != null) {
                        // read vm.meta.getValue()
                        vmMetaGetValue = vmMeta.getValue();
                    }
                    // Registers the value itself in slot 2 so its name, author, description and
                    // samples notifications reach `onChangeVmMetaGetValue`.
                    updateRegistration(2, vmMetaGetValue);


                    // The null checks depend only on which meta object is present (0x4, 0x8), the
                    // model (0x10) or a full pass, not on property bits.
                    if ((dirtyFlags & 0x21cL) != 0) {
                            // read vm.meta.getValue() == null
                            vmMetaJavaLangObjectNull = vmMetaGetValue == null;
                            // read vm.meta.getValue() != null
                            vmMetaGetValueIsVisible = vmMetaGetValue != null;
                    }


                    if ((dirtyFlags & 0x23cL) != 0) {


                            if (vmMetaGetValue != null) {
                                // read vm.meta.getValue().name
                                vmMetaGetValueName = vmMetaGetValue.getName();
                            }
                    }


                    if ((dirtyFlags & 0x25cL) != 0) {


                            if (vmMetaGetValue != null) {
                                // read vm.meta.getValue().author
                                vmMetaGetValueAuthor = vmMetaGetValue.getAuthor();
                            }
                    }


                    if ((dirtyFlags & 0x29cL) != 0) {


                            if (vmMetaGetValue != null) {
                                // read vm.meta.getValue().description
                                vmMetaGetValueDescription = vmMetaGetValue.getDescription();
                            }
                    }


                    if ((dirtyFlags & 0x31cL) != 0) {


                            if (vmMetaGetValue != null) {
                                // read vm.meta.getValue().samples
                                vmMetaGetValueSamples = vmMetaGetValue.getSamples();
                            }
                    }
            }
        }
        // Listeners and the text watcher are installed only on a full pass, once after
        // construction or after `invalidateAll`. They do not change with model state.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView14.setOnClickListener(mCallback42);
            // Only the after-change hook is the inverse listener, so each edit of `mboundView3` is
            // written back into `vm.url`.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback41);
        }
        // Two view groups are mutually exclusive. Views 2 and 5 show while there is no meta, and
        // views 10, 12 and 6 show once a meta value is present.
        if ((dirtyFlags & 0x21cL) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.mboundView10, vmMetaGetValueIsVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView12, vmMetaGetValueIsVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView2, vmMetaJavaLangObjectNull);
            ViewBindingsKt.setVisibleOrGone(this.mboundView5, vmMetaJavaLangObjectNull);
            ViewBindingsKt.setVisibleOrGone(this.mboundView6, vmMetaGetValueIsVisible);
        }
        // The sample list is rebuilt in `mboundView11` when samples, the meta object or the model
        // change. A null meta passes null samples.
        if ((dirtyFlags & 0x31cL) != 0) {

            io.soltatro.assistant.android.binding.LinearLayoutBinding.bindSampleQuestions(this.mboundView11, vmMetaGetValueSamples);
        }
        // While loading, progress bars 13 and 4 show and buttons 14 and 5 are disabled. When not
        // loading, the reverse applies.
        if ((dirtyFlags & 0x211L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.mboundView13, vmIsLoadingGetValue);
            this.mboundView14.setEnabled(notVmIsLoadingGetValue);
            ViewBindingsKt.setVisibleOrGone(this.mboundView4, vmIsLoadingGetValue);
            this.mboundView5.setEnabled(notVmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // `TextViewBindingAdapter.setText` leaves the view untouched when the text is
            // unchanged. A value that came from the user's own edit through `vm.url` is therefore
            // not written back over it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUrlGetValue);
        }
        if ((dirtyFlags & 0x23cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmMetaGetValueName);
        }
        if ((dirtyFlags & 0x25cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMetaGetValueAuthor);
        }
        if ((dirtyFlags & 0x29cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmMetaGetValueDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is `mboundView1` and calls `openApiary`, 2 is
        // `mboundView5` and calls `onConnectClick`, 3 is `mboundView14` and calls
        // `onServiceAddClick`. Clicks arriving while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openApiary();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onConnectClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                io.soltatro.assistant.serviceadd.AddApiServiceActivityViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onServiceAddClick();
                }
                break;
            }
        }
    }
}
