/*
 * Concrete binding that keeps seven views of the speech recognition onboarding screen in sync with
 * the view model's observable fields, and sends button taps and spinner choices back to it.
 * Changes are recorded as bits in mDirtyFlags: 0x1 to 0x8 come from the four observed fields
 * through onFieldChange, 0x10 from setVm and 0x20 from invalidateAll. After requestRebind,
 * executeBindings takes and clears the flags under the lock. It then re-reads only the fields
 * whose mask matches, re-registers their listeners, and applies visibility, spinner entries and
 * selection. Click and selection listeners are attached only on a pass where the 0x20 bit is set.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;

public class FragmentOnboardingSpeechRecognitionMultilanguageBindingImpl extends FragmentOnboardingSpeechRecognitionMultilanguageBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the tagged views, with no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Panel shown only while speech recognition is unavailable; see the 0x34 block in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Install button: it fires callback 1 (onInstallSpeechRecognitionClick) and is visible only
     * while not loading.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Progress bar, visible exactly when vm.loading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Panel shown only when speech recognition is available, the same rule as the next button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Language spinner. Its entries come from vm.languageNames, and its position is two-way bound
     * to vm.selectedLanguage.
     */
    @NonNull
    private final android.widget.Spinner mboundView5;
    /**
     * Next button: it fires callback 2 (onNextClick) and is visible when speech recognition is
     * available.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Click wrappers carrying ids 1 and 2, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // listeners
    private InverseBindingListener mboundView5androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner selection changes and copies the new position into
        // vm.selectedLanguage. If the view model or its field is null, the choice is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of vm.selectedLanguage.get()
            //         is vm.selectedLanguage.set((int) callbackArg_0)
            int callbackArg_0 = mboundView5.getSelectedItemPosition();
            // localize variables for thread safety
            // vm.selectedLanguage
            androidx.databinding.ObservableInt vmSelectedLanguage = null;
            // vm
            io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel vm = mVm;

            if (vm != null) {
                // vm.selectedLanguage
                vmSelectedLanguage = vm.selectedLanguage;

                if (vmSelectedLanguage != null) {
                    // vm.selectedLanguage.set((int) callbackArg_0)
                    vmSelectedLanguage.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a binding is pending from creation. The constructor's
     * invalidateAll then narrows it to 0x20, which every mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingSpeechRecognitionMultilanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped into the bindings array, and indices 0 to 6 match the mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSpeechRecognitionMultilanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 is languageNames, 1 selectedLanguage, 2
        // speechRecognitionAvailable and 3 loading. These match onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Spinner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback13 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit alone is enough because every mask in
                // executeBindings includes it, so all fields get re-read.
                mDirtyFlags = 0x20L;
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
        // Only the vm variable is known. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks the view model as replaced. Every field mask includes it, so all four
            // fields are re-read and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Returning true means a dirty bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguageNames((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedLanguage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSpeechRecognitionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLanguageNames(androidx.databinding.ObservableArrayList<java.lang.String> VmLanguageNames, int fieldId) {
        // Only notifications with fieldId BR._all set bit 0x1. Any other id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedLanguage(androidx.databinding.ObservableInt VmSelectedLanguage, int fieldId) {
        // Same rule as above, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeechRecognitionAvailable(androidx.databinding.ObservableBoolean VmSpeechRecognitionAvailable, int fieldId) {
        // Same rule as above, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Same rule as above, setting bit 0x8.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.speechRecognitionAvailable
        androidx.databinding.ObservableBoolean vmSpeechRecognitionAvailable = null;
        // vm
        io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel vm = mVm;
        // vm.loading
        androidx.databinding.ObservableBoolean vmLoading = null;
        // vm.speechRecognitionAvailable.get()
        boolean vmSpeechRecognitionAvailableGet = false;
        // !vm.loading.get()
        boolean notVmLoadingGet = false;
        // vm.loading.get()
        boolean vmLoadingGet = false;
        // !vm.speechRecognitionAvailable.get()
        boolean notVmSpeechRecognitionAvailableGet = false;
        // vm.languageNames
        androidx.databinding.ObservableArrayList<java.lang.String> vmLanguageNames = null;
        // vm.selectedLanguage.get()
        int vmSelectedLanguageGet = 0;
        // vm.selectedLanguage
        androidx.databinding.ObservableInt vmSelectedLanguage = null;

        // 0x3f covers all six bits; with none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is the field bit 0x4 plus vm 0x10 plus invalidate 0x20. Slot 2 is re-registered
            // against whatever object is read, which may be null. With a null vm the value
            // defaults to false: the unavailable panel shows and the other two views hide.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.speechRecognitionAvailable
                        vmSpeechRecognitionAvailable = vm.speechRecognitionAvailable;
                    }
                    updateRegistration(2, vmSpeechRecognitionAvailable);


                    if (vmSpeechRecognitionAvailable != null) {
                        // read vm.speechRecognitionAvailable.get()
                        vmSpeechRecognitionAvailableGet = vmSpeechRecognitionAvailable.get();
                    }


                        // read !vm.speechRecognitionAvailable.get()
                        notVmSpeechRecognitionAvailableGet = !vmSpeechRecognitionAvailableGet;
            }
            // 0x38 pairs loading with vm and invalidate. Example: loading true gives vmLoadingGet
            // true and notVmLoadingGet false, so the progress bar shows and the install button
            // hides. A null vm or field yields the reverse.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateRegistration(3, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                        // read !vm.loading.get()
                        notVmLoadingGet = !vmLoadingGet;
            }
            // The list object is only registered here, not copied, and setEntries below receives
            // that same object.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.languageNames
                        vmLanguageNames = vm.languageNames;
                    }
                    updateRegistration(0, vmLanguageNames);
            }
            // With a null vm or field, the position defaults to 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.selectedLanguage
                        vmSelectedLanguage = vm.selectedLanguage;
                    }
                    updateRegistration(1, vmSelectedLanguage);


                    if (vmSelectedLanguage != null) {
                        // read vm.selectedLanguage.get()
                        vmSelectedLanguageGet = vmSelectedLanguage.get();
                    }
            }
        }
        // Listeners are attached only on the invalidate pass. setVm does not set 0x20, so
        // replacing the model keeps the existing listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback12);
            // Only the inverse listener is installed, with null item and nothing-selected
            // callbacks. This is the path a user's spinner choice takes to reach
            // vm.selectedLanguage.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView5, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView5androidSelectedItemPositionAttrChanged);
            this.mboundView6.setOnClickListener(mCallback13);
        }
        // The install button and progress bar receive opposite booleans from the same read.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.mboundView2, notVmLoadingGet);
            ViewBindingsKt.setVisibleOrGone(this.mboundView3, vmLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unavailable panel gets the negated value, so it toggles against the available
            // panel and the next button.
            ViewBindingsKt.setVisibleOrGone(this.mboundView1, notVmSpeechRecognitionAvailableGet);
            ViewBindingsKt.setVisibleOrGone(this.mboundView4, vmSpeechRecognitionAvailableGet);
            ViewBindingsKt.setVisibleOrGone(this.mboundView6, vmSpeechRecognitionAvailableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs before the selection update below, so the selected position is applied against
            // the current entries.
            AbsSpinnerBindingAdapter.setEntries(this.mboundView5, vmLanguageNames);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writing the position may fire the inverse listener, which stores the same value back
            // into vm.selectedLanguage.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView5, vmSelectedLanguageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel vm = mVm;


        // sourceId 1 comes from mCallback12 and 2 from mCallback13. A tap with no view model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onInstallSpeechRecognitionClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onNextClick();
                }
                break;
            }
        }
    }
}
