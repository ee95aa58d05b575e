/*
 * Binds the onboarding TTS screen to an OnboardingTtsFragmentViewModel, filling three included
 * item_tts rows, two text views, two click buttons and two sections whose visibility depends on
 * TTS availability. Setting vm, or a change in one of its observables, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views tied to them, then rebinds the included rows. Button clicks return through
 * _internalCallbackOnClick and reach the view model only when one is set. The included rows share
 * this binding's lifecycle owner, invalidation and pending-binding state.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel;

/**
 * Implements OnClickListener.Listener so that both button listeners funnel into one dispatch
 * method, keyed by the source id each listener was built with.
 */
public class FragmentOnboardingTtsBindingImpl extends FragmentOnboardingTtsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 2 (mboundView2) hosts three item_tts includes whose bindings
        // land at indices 8, 9 and 10; the constructor casts them to itemTtsGoogle, mboundView21
        // and mboundView22.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
                new String[] {"item_tts", "item_tts", "item_tts"},
                new int[] {8, 9, 10},
                new int[] {R.layout.item_tts, R.layout.item_tts, R.layout.item_tts});
        // No views are looked up by id alone, so every view here is reached only through its slot
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final io.soltatro.assistant.databinding.ItemTtsBinding mboundView21;
    @NonNull
    private final io.soltatro.assistant.databinding.ItemTtsBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Maps the inflated tree into the 11-slot array first, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentOnboardingTtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the observer slots 0 to 3 that updateRegistration and onFieldChange
        // use: ttsAvailable, czechSupported, itemTtsGoogle and defaultModule.
        super(bindingComponent, root, 4
            , (io.soltatro.assistant.databinding.ItemTtsBinding) bindings[8]
            );
        // Registering each include as contained ties its rebinding and lifecycle to this binding.
        setContainedBinding(this.itemTtsGoogle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapping used to find this view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (io.soltatro.assistant.databinding.ItemTtsBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (io.soltatro.assistant.databinding.ItemTtsBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 1);
        // Sets only bit 0x20. That bit appears in every mask in executeBindings, so the first pass
        // applies the constant row data and also reads every vm field, even with vm still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the constant bit alone already drives every branch,
                // so no other bit is needed.
                mDirtyFlags = 0x20L;
        }
        itemTtsGoogle.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        // Schedules a pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; otherwise any one of the three includes with pending
            // work makes this binding pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTtsGoogle.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state unchanged and returns false so the
        // caller knows it was not handled.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x10, which lies in masks 0x31, 0x32, 0x38 and 0x30, so
     * every vm-derived value is re-read and the includes get the new vm.
     */
    public void setVm(@Nullable io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTtsGoogle.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the slot given to updateRegistration or
        // updateLiveDataRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTtsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCzechSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemTtsGoogle((io.soltatro.assistant.databinding.ItemTtsBinding) object, fieldId);
            case 3 :
                return onChangeVmDefaultModule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTtsAvailable(androidx.databinding.ObservableBoolean VmTtsAvailable, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty; a notification for any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCzechSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCzechSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTtsGoogle(io.soltatro.assistant.databinding.ItemTtsBinding ItemTtsGoogle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultModule(androidx.databinding.ObservableField<java.lang.String> VmDefaultModule, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCzechSupportedGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCzechSupportedGetValue = false;
        java.lang.String vmCzechSupportedText = null;
        java.lang.String vmDefaultModuleGet = null;
        boolean vmTtsAvailableGet = false;
        androidx.databinding.ObservableBoolean vmTtsAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> vmDefaultModule = null;
        boolean notVmTtsAvailableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCzechSupported = null;
        java.lang.Boolean vmCzechSupportedGetValue = null;

        OnboardingTtsFragmentViewModel vm = mVm;

        // 0x3b groups bits 0x1, 0x2, 0x8, 0x10 and 0x20. When none of them is set, no vm field is
        // read.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.ttsAvailable
                        vmTtsAvailable = vm.ttsAvailable;
                    }
                    // Replaces whatever object slot 0 observed before. With a null vm, slot 0
                    // stops observing, and the value falls back to false.
                    updateRegistration(0, vmTtsAvailable);


                    if (vmTtsAvailable != null) {
                        // read vm.ttsAvailable.get()
                        vmTtsAvailableGet = vmTtsAvailable.get();
                    }
                    // read !vm.ttsAvailable.get()
                    notVmTtsAvailableGet = !vmTtsAvailableGet;
                }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.czechSupported
                        vmCzechSupported = vm.czechSupported;
                    }
                    // LiveData is observed through the lifecycle owner passed to
                    // setLifecycleOwner, unlike the observable fields, which are registered
                    // directly.
                    updateLiveDataRegistration(1, vmCzechSupported);


                    if (vmCzechSupported != null) {
                        // read vm.czechSupported.getValue()
                        vmCzechSupportedGetValue = vmCzechSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.czechSupported.getValue())
                    vmCzechSupportedGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCzechSupportedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCzechSupportedGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmCzechSupportedGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCzechSupportedGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.czechSupported.getValue()) ? @string/ob_tts_czech_supported : @string/ob_tts_czech_not_supported
                    vmCzechSupportedText = vmCzechSupportedGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCzechSupportedGetValue ? mboundView5.getResources().getString(R.string.ob_tts_czech_supported) : mboundView5.getResources().getString(R.string.ob_tts_czech_not_supported);
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.defaultModule
                        vmDefaultModule = vm.defaultModule;
                    }
                    updateRegistration(3, vmDefaultModule);


                    if (vmDefaultModule != null) {
                        // read vm.defaultModule.get()
                        vmDefaultModuleGet = vmDefaultModule.get();
                    }
                }
        }
        // Bit 0x20 is set only by invalidateAll, so the fixed name, app id and icon of each row
        // and the button listeners are applied on the first pass or after a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemTtsGoogle.setName(getRoot().getResources().getString(R.string.tts_google));
            this.itemTtsGoogle.setAppId("com.google.android.tts");
            this.itemTtsGoogle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tts_google));
            this.mboundView21.setName(getRoot().getResources().getString(R.string.tts_speechtech));
            this.mboundView21.setAppId("com.speechtech.engine");
            this.mboundView21.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tts_speechtech));
            this.mboundView22.setName(getRoot().getResources().getString(R.string.tts_acapela));
            this.mboundView22.setAppId("com.acapelagroup.android.tts");
            this.mboundView22.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tts_acapela));
            this.mboundView6.setOnClickListener(mCallback54);
            this.mboundView7.setOnClickListener(mCallback55);
        }
        // Each include receives the same vm whenever vm is replaced or on a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemTtsGoogle.setVm(vm);
            this.mboundView21.setVm(vm);
            this.mboundView22.setVm(vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.mboundView1, notVmTtsAvailableGet);
            ViewBindingsKt.setVisibleOrGone(this.mboundView3, vmTtsAvailableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null defaultModule value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDefaultModuleGet);
        }
        // Text and the enabled state of the next button share one unboxed value, so they always
        // agree.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCzechSupportedText);
            this.mboundView7.setEnabled(vmCzechSupportedGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCzechSupportedGetValue);
        }
        // Runs the includes' own pending bindings after this binding's values have been pushed
        // into them.
        executeBindingsOn(itemTtsGoogle);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source ids 1 and 2 exist; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                OnboardingTtsFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives before vm is set, or after it is cleared, is dropped
                // silently.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onTtsSettingsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                OnboardingTtsFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ttsAvailable
        flag 1 (0x2L): vm.czechSupported
        flag 2 (0x4L): itemTtsGoogle
        flag 3 (0x8L): vm.defaultModule
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.czechSupported.getValue()) ? @string/ob_tts_czech_supported : @string/ob_tts_czech_not_supported
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.czechSupported.getValue()) ? @string/ob_tts_czech_supported : @string/ob_tts_czech_not_supported
    flag mapping end*/
}
