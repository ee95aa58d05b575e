/*
 * Binds the service detail screen to a ServiceDetailActivityViewModel and a
 * ServiceDetailActivityCallback. Five observed sources report changes through onFieldChange:
 * vm.isLoading, vm.meta, the ServiceMeta inside it, vm.service and that service's own meta.
 * onFieldChange turns each change, including each watched ServiceMeta property, into a bit in
 * mDirtyFlags. executeBindings takes and clears the bits under a lock, re-reads only the values
 * whose masks they hit, and updates visibility, text, enabled state and the switch. The switch
 * writes back into the ServiceMeta through an inverse listener, and four click listeners route ids
 * 1 to 4 to _internalCallbackOnClick, which calls the callback object.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

/**
 * Implements the click Listener interface so the four callback OnClickListener objects can deliver
 * clicks here tagged with ids 1 to 4.
 */
public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is looked up by id and stored at slot 14, after the tagged views in slots 0
        // to 13.
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch mboundView6 changes its checked state, and copies that state into
        // the enabled property of the ServiceMeta held by vm.meta.
        @Override
        public void onChange() {
            // Inverse of vm.meta.get().enabled
            //         is vm.meta.get().setEnabled((boolean) ((mboundView6.isChecked()) ? true : false))
            // localize variables for thread safety
            // vm
            io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meta
            androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta> vmMeta = null;
            // vm.meta != null
            boolean vmMetaJavaLangObjectNull = false;
            // vm.meta.get()
            io.soltatro.assistant.core.entity.ServiceMeta vmMetaGet = null;
            // vm.meta.get() != null
            boolean vmMetaGetJavaLangObjectNull = false;
            // mboundView6.isChecked()
            boolean mboundView6IsChecked = false;



            // The checked state is read first. If vm, vm.meta or the meta it holds is null, the
            // value is dropped and the model keeps its old enabled value.
            mboundView6IsChecked = mboundView6.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.meta
                vmMeta = vm.meta;
                // vm.meta != null
                vmMetaJavaLangObjectNull = (vmMeta) != (null);
                if (vmMetaJavaLangObjectNull) {



                    // vm.meta.get()
                    vmMetaGet = vmMeta.get();
                    // vm.meta.get() != null
                    vmMetaGetJavaLangObjectNull = (vmMetaGet) != (null);
                    if (vmMetaGetJavaLangObjectNull) {




                        // If ServiceMeta reports BR.enabled for this write, onChangeVmMetaGet sets
                        // 0x200 and the next pass pushes the same value back to the switch and to
                        // mboundView11.
                        vmMetaGet.setEnabled(((mboundView6IsChecked) ? (true) : (false)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        mCallback47 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback50 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 4);
        mCallback48 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        // Sets 0x8000 so the first pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask in executeBindings, so this single bit rebinds
                // everything; other pending bits are overwritten because they add nothing.
                mDirtyFlags = 0x8000L;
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
        // Two variables are accepted, BR.vm and BR.v; any other id returns false.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel) variable);
        }
        else if (BR.v == variableId) {
            setV((io.soltatro.assistant.servicedetail.ServiceDetailActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask that reads a value (all are within 0xffbf), so a new vm
            // re-reads the isLoading, service and meta chains and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable io.soltatro.assistant.servicedetail.ServiceDetailActivityCallback V) {
        this.mV = V;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, so a new v updates no view; the click handler
            // reads mV only at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls: 0 is isLoading, 1 is vm.meta.get(),
        // 2 is vm.service, 3 is vm.meta and 4 is the service's meta.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMetaGet((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
            case 2 :
                return onChangeVmService((androidx.databinding.ObservableField<io.soltatro.assistant.core.service.base.BaseSoltatroService>) object, fieldId);
            case 3 :
                return onChangeVmMeta((androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta>) object, fieldId);
            case 4 :
                return onChangeVmServiceMeta((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
        }
        return false;
    }
    /**
     * A new isLoading value sets 0x1, which only the 0x8021 mask contains, so just the scroll view
     * and the progress bar are rebound.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Seven named properties each get their own bit, so one property change rebinds only its
     * views. For example, BR.name sets 0x80: it falls in 0xbfaa, so the meta is re-read, and among
     * the view masks only in 0x80aa, so only the mboundView4 text is set. BR._all sets 0x2, which
     * every meta mask includes.
     */
    private boolean onChangeVmMetaGet(io.soltatro.assistant.core.entity.ServiceMeta VmMetaGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.author) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.upToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.hasSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.samples) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the service object sets 0x4, which only the 0xc034 mask contains, so only
     * mboundView2 is recomputed.
     */
    private boolean onChangeVmService(androidx.databinding.ObservableField<io.soltatro.assistant.core.service.base.BaseSoltatroService> VmService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.enabled raised on vm.meta shares bit 0x200 with the inner meta's enabled, so either
     * source rebinds the switch and mboundView11.
     */
    private boolean onChangeVmMeta(androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta> VmMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only upToDate gets its own bit here. It uses 0x4000, separate from 0x400, because it belongs
     * to a different ServiceMeta object and drives mboundView2 rather than the switch.
     */
    private boolean onChangeVmServiceMeta(io.soltatro.assistant.core.entity.ServiceMeta VmServiceMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.upToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit legend: 0x1 isLoading, 0x2 whole vm.meta.get(), 0x4 vm.service, 0x8 vm.meta, 0x10
     * service meta, 0x20 setVm, 0x40 setV, 0x80 name, 0x100 author, 0x200 enabled, 0x400 upToDate,
     * 0x800 description, 0x1000 hasSettings, 0x2000 samples, 0x4000 service meta upToDate, 0x8000
     * full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes that arrive during this
        // pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoadingGet = false;
        boolean vmMetaGetEnabled = false;
        boolean vmMetaGetHasSettings = false;
        boolean vmMetaGetIsUpToDate = false;
        boolean vmMetaGetIsPlugin = false;
        io.soltatro.assistant.core.service.base.BaseSoltatroService vmServiceGet = null;
        io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel vm = mVm;
        androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta> vmMeta = null;
        java.lang.String vmMetaGetDescription = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableField<io.soltatro.assistant.core.service.base.BaseSoltatroService> vmService = null;
        java.lang.String[] vmMetaGetSamples = null;
        io.soltatro.assistant.servicedetail.ServiceDetailActivityCallback v = mV;
        boolean vmMetaGetEnabledBoolean0 = false;
        io.soltatro.assistant.core.entity.ServiceMeta vmServiceMeta = null;
        boolean vmServiceMetaIsUpToDate = false;
        boolean notVmServiceMetaIsUpToDate = false;
        java.lang.String vmMetaGetName = null;
        boolean notVmIsLoadingGet = false;
        io.soltatro.assistant.core.entity.ServiceMeta vmMetaGet = null;
        java.lang.String vmMetaGetAuthor = null;

        // 0xffbf is every bit except 0x40, because v is never read while binding.
        if ((dirtyFlags & 0xffbfL) != 0) {


                    // 0x8021 is 0x8000|0x20|0x1. For example, isLoading true gives mboundView1
                    // false and mboundView13 true; a null vm or isLoading leaves both values at
                    // their defaults, so mboundView1 gets true and mboundView13 gets false.
                    if((dirtyFlags & 0x8021L) != 0) {

                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading;
                        }
                        updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }


                        // read !(vm.isLoading.get())
                        notVmIsLoadingGet = !(vmIsLoadingGet);
                }
                // 0xc034 covers full invalidation, a new vm, a new service, a replaced service
                // meta and its upToDate change. A null at any link leaves upToDate false, so
                // mboundView2 gets true.
                if((dirtyFlags & 0xc034L) != 0) {
                        if (vm != null) {
                            // read vm.service
                            vmService = vm.service;
                        }
                        updateRegistration(2, vmService);


                    if (vmService != null) {
                        // read vm.service.get()
                        vmServiceGet = vmService.get();
                    }


                    if (vmServiceGet != null) {
                        // read vm.service.get().meta
                        vmServiceMeta = vmServiceGet.getMeta();
                    }
                    // Slot 4 is registered on whichever meta the current service holds, so the
                    // observer follows a replaced service instead of staying on the old meta.
                    updateRegistration(4, vmServiceMeta);


                    if (vmServiceMeta != null) {
                        // read vm.service.get().meta.isUpToDate
                        vmServiceMetaIsUpToDate = vmServiceMeta.isUpToDate();
                    }


                        // read !(vm.service.get().meta.isUpToDate)
                        notVmServiceMetaIsUpToDate = !(vmServiceMetaIsUpToDate);
                }
                    // 0xbfaa holds every bit tied to vm.meta; it excludes the service-side bits
                    // 0x4, 0x10 and 0x4000 as well as 0x1.
                    if((dirtyFlags & 0xbfaaL) != 0) {
                        if (vm != null) {
                            // read vm.meta
                            vmMeta = vm.meta;
                        }
                        updateRegistration(3, vmMeta);


                    if (vmMeta != null) {
                        // read vm.meta.get()
                        vmMetaGet = vmMeta.get();
                    }
                    // Registering slot 1 on the current ServiceMeta lets its property
                    // notifications reach onChangeVmMetaGet; a null meta leaves every read below
                    // at its default.
                    updateRegistration(1, vmMetaGet);


                        // Each property block below uses the base bits 0x802a (full invalidation,
                        // new vm, new vm.meta, whole meta change) plus that property's own bit, so
                        // an unrelated property change skips it.
                        if((dirtyFlags & 0x80aaL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().name
                                vmMetaGetName = vmMetaGet.getName();
                            }
                    }
                        if((dirtyFlags & 0x822aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().enabled
                                vmMetaGetEnabled = vmMetaGet.isEnabled();
                            }


                            // read (vm.meta.get().enabled) ? (true) : (false)
                            vmMetaGetEnabledBoolean0 = ((vmMetaGetEnabled) ? (true) : (false));
                    }
                        // isPlugin has no bit of its own, so it is re-read only when one of the
                        // base bits is set.
                        if((dirtyFlags & 0x802aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().isPlugin
                                vmMetaGetIsPlugin = vmMetaGet.isPlugin();
                            }
                    }
                        if((dirtyFlags & 0x902aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().hasSettings
                                vmMetaGetHasSettings = vmMetaGet.getHasSettings();
                            }
                    }
                        if((dirtyFlags & 0x842aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().isUpToDate
                                vmMetaGetIsUpToDate = vmMetaGet.isUpToDate();
                            }
                    }
                        if((dirtyFlags & 0x882aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().description
                                vmMetaGetDescription = vmMetaGet.getDescription();
                            }
                    }
                        if((dirtyFlags & 0x812aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().author
                                vmMetaGetAuthor = vmMetaGet.getAuthor();
                            }
                    }
                        if((dirtyFlags & 0xa02aL) != 0) {

                            if (vmMetaGet != null) {
                                // read vm.meta.get().samples
                                vmMetaGetSamples = vmMetaGet.getSamples();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8021L) != 0) {

            // Exactly one of the scroll view and the progress bar receives true, since the two
            // arguments are negations of each other.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView1, notVmIsLoadingGet);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView13, vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // These listeners, and the switch's inverse listener, are attached only on a full
            // invalidation; they read mVm and mV when they fire.
            this.mboundView10.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback50);
            // No plain OnCheckedChangeListener is set; only the inverse listener reacts to the
            // switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            this.mboundView8.setOnClickListener(mCallback47);
            this.mboundView9.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x802aL) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView10, vmMetaGetIsPlugin);
            // The image view receives the whole ServiceMeta, even when it is null, and is
            // refreshed only by the base bits.
            io.soltatro.assistant.android.binding.ImageViewBinding.setService(this.mboundView3, vmMetaGet);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView9, vmMetaGetIsPlugin);
        }
        if ((dirtyFlags & 0x822aL) != 0) {

            // mboundView11 is enabled according to the meta's enabled flag, while its visibility
            // follows hasSettings.
            this.mboundView11.setEnabled(vmMetaGetEnabledBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmMetaGetEnabledBoolean0);
        }
        if ((dirtyFlags & 0x902aL) != 0) {

            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView11, vmMetaGetHasSettings);
        }
        if ((dirtyFlags & 0xa02aL) != 0) {

            io.soltatro.assistant.android.binding.LinearLayoutBinding.bindSampleQuestions(this.mboundView12, vmMetaGetSamples);
        }
        if ((dirtyFlags & 0xc034L) != 0) {

            // This depends on the service's own meta, not on vm.meta, so the two upToDate values
            // can differ.
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView2, notVmServiceMetaIsUpToDate);
        }
        if ((dirtyFlags & 0x80aaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMetaGetName);
        }
        if ((dirtyFlags & 0x812aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMetaGetAuthor);
        }
        if ((dirtyFlags & 0x842aL) != 0) {

            // The switch is enabled only when vm.meta.get() is up to date; a null meta gives false
            // and leaves it disabled.
            this.mboundView6.setEnabled(vmMetaGetIsUpToDate);
        }
        if ((dirtyFlags & 0x882aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmMetaGetDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v
        io.soltatro.assistant.servicedetail.ServiceDetailActivityCallback v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.meta != null
        boolean vmMetaJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.servicedetail.ServiceDetailActivityViewModel vm = mVm;
        // vm.meta.get().email
        java.lang.String vmMetaGetEmail = null;
        // vm.meta
        androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta> vmMeta = null;
        // vm.meta.get().name
        java.lang.String vmMetaGetName = null;
        // vm.meta.get()
        io.soltatro.assistant.core.entity.ServiceMeta vmMetaGet = null;
        // vm.meta.get() != null
        boolean vmMetaGetJavaLangObjectNull = false;



        // Case 1 needs v, vm, vm.meta and vm.meta.get() all non-null. vmJavaLangObjectNull is
        // reused to hold the combined test; when vm is null, vmMetaJavaLangObjectNull stays false,
        // so vmMeta is never dereferenced.
        switch(sourceId) {
            case 1: {
                // v != null && vm != null && vm.meta != null && vm.meta.get() != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.meta
                    vmMeta = vm.meta;
                    // vm.meta != null
                    vmMetaJavaLangObjectNull = (vmMeta) != (null);
                }


                vmJavaLangObjectNull = (vmMetaJavaLangObjectNull) && ((v) != (null));
                if(vmJavaLangObjectNull) {


                    // vm.meta.get()
                    vmMetaGet = vmMeta.get();
                    // vm.meta.get() != null
                    vmMetaGetJavaLangObjectNull = (vmMetaGet) != (null);
                }
                // Email and name are read at click time, so they reflect the meta held at that
                // moment rather than the last bound values.
                if(vmMetaGetJavaLangObjectNull) {


                    // vm.meta.get().email
                    vmMetaGetEmail = vmMetaGet.getEmail();
                    // vm.meta.get().name
                    vmMetaGetName = vmMetaGet.getName();
                    v.contactDeveloper(vmMetaGetEmail, vmMetaGetName);
                }
                break;
            }
            // Cases 2 to 4 each need only v; a click made while v is null does nothing.
            case 2: {
                // v.showPlayStore()
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.showPlayStore();
                }
                break;
            }
            case 3: {
                // v.showSystemSettings()
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.showSystemSettings();
                }
                break;
            }
            case 4: {
                // v.showServiceSettings()
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.showServiceSettings();
                }
                break;
            }
        }
    }

    /**
     * mapBindings fills 15 slots: the tagged views 0 to 13 plus the toolbar at 14.
     */
    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

}
