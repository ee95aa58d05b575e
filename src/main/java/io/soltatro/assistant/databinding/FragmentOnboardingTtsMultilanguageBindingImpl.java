/*
 * Connects the text-to-speech language onboarding layout to its view model. It drives two
 * alternative panels: one is shown when text-to-speech is unavailable and the other when it is. It
 * also drives a text showing the default module, a settings button, a language spinner and a next
 * button. Five observables of the view model, plus the vm variable (0x20) and a full pass (0x40),
 * each own one bit of mDirtyFlags. Change callbacks and setVm only set bits and request a rebind,
 * and executeBindings later snapshots and clears the bits, re-reads only the affected values and
 * pushes them to the views. The spinner selection is two-way: the inverse listener writes the
 * user's choice into vm.selectedLanguage, and button clicks reach the view model through
 * _internalCallbackOnClick.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.onboarding.ttsmultilanguage.OnboardingTtsMultilanguageFragmentViewModel;

/**
 * Binding impl of FragmentOnboardingTtsMultilanguageBinding class. See the base class for description of variable uses in the layout
 */
public class FragmentOnboardingTtsMultilanguageBindingImpl extends FragmentOnboardingTtsMultilanguageBinding implements
        io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Included layouts of the layout
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * IDs of the views in layout
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Inverse listener for spinner index change
     */
    private InverseBindingListener mboundView5androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        /**
         * Writes the position of the selected spinner item back to the view model
         */
        @Override
        public void onChange() {
            // Runs when the user picks a spinner item; the position is not kept in the binding but
            // copied into the view model below.
            int selectedItemPosition = mboundView5.getSelectedItemPosition();

            // A local copy means a concurrent setVm cannot swap the view model between the null
            // check and the write.
            OnboardingTtsMultilanguageFragmentViewModel vm = mVm;

            // With no view model set, the user's choice is dropped and nothing is written.
            if ((vm != null)) {
                ObservableInt selectedLanguage = vm.selectedLanguage;

                // A view model whose selectedLanguage field is null also drops the choice.
                if ((selectedLanguage != null)) {
                    // Setting the ObservableInt fires onChangeVmSelectedLanguage, which marks bit
                    // 0x4, so the next pass pushes this position back into the spinner.
                    selectedLanguage.set(selectedItemPosition);
                }
            }
        }
    };

    /**
     * Long number that is being used to determine what changes on layout
     */
    private long mDirtyFlags = -1L;

    /**
     * Binding view 0
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Binding view 1
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Binding view 2
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Binding view 3
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Binding view 4
     */
    @NonNull
    private final android.widget.Button mboundView4;

    /**
     * Binding view 5
     */
    @NonNull
    private final android.widget.Spinner mboundView5;

    /**
     * Binding view 6
     */
    @NonNull
    private final android.widget.Button mboundView6;

    /**
     * Callback 21
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Callback 22
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Private constructor of FragmentOnboardingTtsMultilanguageBindingImpl class
     */
    private FragmentOnboardingTtsMultilanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 5
        );
        // Each bindings slot is cast to the view type the fields expect; a layout whose view at
        // that index has another type fails here with a ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Spinner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback21 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values
        // _internalCallbackOnClick switches on: 1 for the settings button (mboundView4), 2 for the
        // next button (mboundView6).
        mCallback22 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 start value with 0x40, whose bit is part of every mask tested in
        // executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Public constructor of FragmentOnboardingTtsMultilanguageBindingImpl class
     */
    public FragmentOnboardingTtsMultilanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views, mboundView0 to mboundView6, collected into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Invalidate all the views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending narrower bits can be dropped because
                // 0x40 already selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Check if there are bindings waiting to be executed
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 full-pass bit and the -1 start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set variables of layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout.
        if (BR.vm == variableId) {
            setVm((OnboardingTtsMultilanguageFragmentViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter callback for vm variable
     */
    @Override
    public void setVm(@Nullable OnboardingTtsMultilanguageFragmentViewModel vm) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // model.
        this.mVm = vm;
        synchronized(this) {
            // 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // re-reads and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Base abstract method for changed properties
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 ttsAvailable, 1 languageNames,
        // 2 selectedLanguage, 3 languageShorts, 4 defaultModule; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTtsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLanguageNames((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelectedLanguage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmLanguageShorts((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDefaultModule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Callback for VmTtsAvailable variable
     */
    private boolean onChangeVmTtsAvailable(androidx.databinding.ObservableBoolean VmTtsAvailable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // leaves the flags alone and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for VmLanguageNames variable
     */
    private boolean onChangeVmLanguageNames(androidx.databinding.ObservableArrayList<java.lang.String> VmLanguageNames, int fieldId) {
        // Same rule as above, using bit 0x2 for the language names list.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for VmSelectedLanguage variable
     */
    private boolean onChangeVmSelectedLanguage(androidx.databinding.ObservableInt VmSelectedLanguage, int fieldId) {
        // Same rule, using bit 0x4 for the selected index.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for VmLanguageShorts variable
     */
    private boolean onChangeVmLanguageShorts(androidx.databinding.ObservableArrayList<java.lang.String> VmLanguageShorts, int fieldId) {
        // Same rule, using bit 0x8 for the language short codes.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for VmDefaultModule variable
     */
    private boolean onChangeVmDefaultModule(androidx.databinding.ObservableField<java.lang.String> VmDefaultModule, int fieldId) {
        // Same rule, using bit 0x10 for the default module text.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Executes all the methods that binds layout views with properties
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setVm runs meanwhile.
        io.soltatro.assistant.onboarding.ttsmultilanguage.OnboardingTtsMultilanguageFragmentViewModel vm = mVm;
        boolean vmTtsAvailableGet = false;
        boolean vmTtsAvailableValueNot = false;
        androidx.databinding.ObservableArrayList<java.lang.String> vmLanguageNames = null;
        androidx.databinding.ObservableBoolean vmTtsAvailable = null;
        androidx.databinding.ObservableInt vmSelectedLanguage = null;
        int vmSelectedLanguageGet = 0;
        java.lang.String vmDefaultModuleGet = null;
        int vmLanguageShortsSize = 0;
        boolean vmLanguageShortsSizeNotZero = false;
        androidx.databinding.ObservableField<java.lang.String> vmDefaultModule = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmLanguageShorts = null;

        // 0x7f covers all seven bits; with none set, every local keeps its default and no apply
        // step below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only ttsAvailable changes, dirtyFlags is 0x1, and 0x1 & 0x61 is
            // non-zero while the other masks give zero, so only this value and the two panels are
            // refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.ttsAvailable
                        vmTtsAvailable = vm.ttsAvailable;
                    }
                    // Moves the listener in slot 0 onto the current observable; when vm is null,
                    // null is passed and slot 0 stops following the old one.
                    updateRegistration(0, vmTtsAvailable);


                    // A null observable leaves vmTtsAvailableGet false, which shows mboundView1
                    // and hides mboundView2.
                    if (vmTtsAvailable != null) {
                        // read vm.ttsAvailable.get()
                        vmTtsAvailableGet = vmTtsAvailable.get();
                    }


                    // read !vm.ttsAvailable.get()
                    vmTtsAvailableValueNot = !vmTtsAvailableGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.languageNames
                        vmLanguageNames = vm.languageNames;
                    }
                    // Slot 1 follows the names list that fills the spinner.
                    updateRegistration(1, vmLanguageNames);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.selectedLanguage
                        vmSelectedLanguage = vm.selectedLanguage;
                    }
                    updateRegistration(2, vmSelectedLanguage);


                    // With no view model or field, the position stays 0.
                    if (vmSelectedLanguage != null) {
                        // read vm.selectedLanguage.get()
                        vmSelectedLanguageGet = vmSelectedLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.languageShorts
                        vmLanguageShorts = vm.languageShorts;
                    }
                    updateRegistration(3, vmLanguageShorts);


                    // A null list keeps the size at 0, which hides both the spinner and the next
                    // button.
                    if (vmLanguageShorts != null) {
                        // read vm.languageShorts.size()
                        vmLanguageShortsSize = vmLanguageShorts.size();
                    }


                    // read vm.languageShorts.size() != 0
                    vmLanguageShortsSizeNotZero = (vmLanguageShortsSize) != (0);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.defaultModule
                        vmDefaultModule = vm.defaultModule;
                    }
                    updateRegistration(4, vmDefaultModule);


                    // With no observable, the text view is given null.
                    if (vmDefaultModule != null) {
                        // read vm.defaultModule.get()
                        vmDefaultModuleGet = vmDefaultModule.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The two panels take opposite values, so exactly one of them is visible for any
            // ttsAvailable value.
            ViewBindingsKt.setVisibleOrGone(this.mboundView1, vmTtsAvailableValueNot);
            ViewBindingsKt.setVisibleOrGone(this.mboundView2, vmTtsAvailableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDefaultModuleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only on the 0x40 full pass because they do not depend on view
            // model values; the callbacks look up mVm at click time.
            this.mboundView4.setOnClickListener(mCallback21);
            // No item or nothing-selected callbacks are passed, only the inverse listener, so
            // selection changes serve only the two-way binding of selectedLanguage.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView5, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView5androidSelectedItemPositionAttrChanged);
            this.mboundView6.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This runs before the selection step below, so when both bits are set, the position
            // is applied to the new entries.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView5, vmLanguageNames);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView5, vmSelectedLanguageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The spinner and next button share one condition: languageShorts of size 0 hides
            // both, and size 3 shows both.
            ViewBindingsKt.setVisibleOrGone(this.mboundView5, vmLanguageShortsSizeNotZero);
            ViewBindingsKt.setVisibleOrGone(this.mboundView6, vmLanguageShortsSizeNotZero);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        OnboardingTtsMultilanguageFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm.onTtsSettingsClick()
                vmJavaLangObjectNull = (vm != null);
                // A click while no view model is set is ignored.
                if (vmJavaLangObjectNull) {
                    vm.onTtsSettingsClick();
                }
                break;
            }
            case 2: {
                // vm.onNextClick()
                vmJavaLangObjectNull = (vm != null);
                // Same null guard for the next button.
                if (vmJavaLangObjectNull) {
                    vm.onNextClick();
                }
                break;
            }
        }
    }
}
