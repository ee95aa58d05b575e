/*
 * Connects the settings screen's views to a SettingsActivityViewModel in both directions. Five
 * live data values (speed, pitch, auto-listen, auto-listen on start, salutation) flow into seek
 * bars, switches and a text field during executeBindings, and inverse listeners copy user edits
 * back into the same live data. Changes are tracked as bits in mDirtyFlags under the object's
 * lock: live data observers, setVm and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them, updating only the widgets whose bits are set. Two click
 * callbacks route button presses to the view model, and five included title bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings, 19 slots in all. Each section layout at slots 1, 3, 5, 7 and 9
     * includes settings_title_subtitle, whose binding is stored at slots 13 to 17 respectively;
     * for example slot 1, salutationSection, includes the binding at 13, salutationTitle, matching
     * the casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"settings_title_subtitle"},
            new int[] {13},
            new int[] {R.layout.settings_title_subtitle});
        sIncludes.setIncludes(3, 
            new String[] {"settings_title_subtitle"},
            new int[] {14},
            new int[] {R.layout.settings_title_subtitle});
        sIncludes.setIncludes(5, 
            new String[] {"settings_title_subtitle"},
            new int[] {15},
            new int[] {R.layout.settings_title_subtitle});
        sIncludes.setIncludes(7, 
            new String[] {"settings_title_subtitle"},
            new int[] {16},
            new int[] {R.layout.settings_title_subtitle});
        sIncludes.setIncludes(9, 
            new String[] {"settings_title_subtitle"},
            new int[] {17},
            new int[] {R.layout.settings_title_subtitle});
        // The toolbar is found by its view id rather than by a binding tag and lands in slot 18,
        // which the constructor hands to the superclass as the toolbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback7 wrap this object with source ids 2 and 1; a click on the tts
     * settings or speech recognition button comes back into _internalCallbackOnClick with that id,
     * which picks the view model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ttsPitchAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pitch seek bar's progress changes, through the listener attached in the
        // full-rebind branch of executeBindings. It stores the current progress in vm.ttsPitch; if
        // no view model is set, or getTtsPitch returns null, the progress is dropped and nothing
        // is written. The write notifies the observer registered in slot 4, which sets bit 0x10
        // and leads to a rebind that hands the seek bar the value it already shows.
        @Override
        public void onChange() {
            // Inverse of model.getTtsPitch()
            int modelTtsPitchGet = ttsPitchSeekBar.getProgress();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            io.soltatro.assistant.settings.SettingsActivityViewModel model = mVm;
            // model.getTtsPitch() != null
            boolean modelTtsPitchJavaLangObjectNull = false;
            // model.getTtsPitch()
            framework.livedata.SafeMutableLiveData<java.lang.Integer> modelTtsPitch = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTtsPitch = model.getTtsPitch();

                modelTtsPitchJavaLangObjectNull = (modelTtsPitch) != (null);
                if (modelTtsPitchJavaLangObjectNull) {




                    modelTtsPitch.setValue(((int) (modelTtsPitchGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ttsSpeedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the pitch listener, for the speed seek bar: progress goes to
        // vm.ttsSpeed, whose observer sits in slot 0 and sets bit 0x1. A null view model or null
        // live data drops the value.
        @Override
        public void onChange() {
            // Inverse of model.getTtsSpeed()
            int modelTtsSpeedGet = ttsSpeedSeekBar.getProgress();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            io.soltatro.assistant.settings.SettingsActivityViewModel model = mVm;
            // model.getTtsSpeed() != null
            boolean modelTtsSpeedJavaLangObjectNull = false;
            // model.getTtsSpeed()
            framework.livedata.SafeMutableLiveData<java.lang.Integer> modelTtsSpeed = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTtsSpeed = model.getTtsSpeed();

                modelTtsSpeedJavaLangObjectNull = (modelTtsSpeed) != (null);
                if (modelTtsSpeedJavaLangObjectNull) {




                    modelTtsSpeed.setValue(((int) (modelTtsSpeedGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener salutationAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text's contents, read as a String through the text view adapter, into
        // vm.salutation after each change reported by the text watcher attached in
        // executeBindings. The observer in slot 3 then sets bit 0x8. Nothing is written while mVm
        // or its salutation live data is null.
        @Override
        public void onChange() {
            // Inverse of model.getSalutation()
            java.lang.String modelSalutationGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(salutationEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            io.soltatro.assistant.settings.SettingsActivityViewModel model = mVm;
            // model.getSalutation() != null
            boolean modelSalutationJavaLangObjectNull = false;
            // model.getSalutation()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSalutation = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSalutation = model.getSalutation();

                modelSalutationJavaLangObjectNull = (modelSalutation) != (null);
                if (modelSalutationJavaLangObjectNull) {




                    modelSalutation.setValue(((java.lang.String) (modelSalutationGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener autoListenOnStartAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the on-start switch's checked state into vm.autoListenOnStart whenever the switch
        // toggles; the primitive boolean is boxed when passed to setValue. Slot 2 observes that
        // live data and sets bit 0x4. With a null view model or null live data the toggle is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of model.getAutoListenOnStart()
            boolean modelAutoListenOnStartGet = autoListenOnStartSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            io.soltatro.assistant.settings.SettingsActivityViewModel model = mVm;
            // model.getAutoListenOnStart() != null
            boolean modelAutoListenOnStartJavaLangObjectNull = false;
            // model.getAutoListenOnStart()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoListenOnStart = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAutoListenOnStart = model.getAutoListenOnStart();

                modelAutoListenOnStartJavaLangObjectNull = (modelAutoListenOnStart) != (null);
                if (modelAutoListenOnStartJavaLangObjectNull) {




                    modelAutoListenOnStart.setValue(((boolean) (modelAutoListenOnStartGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener autoListenAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the auto-listen switch's checked state into vm.autoListen; the observer in slot 1
        // sets bit 0x2 for the next rebind. As in the other inverse listeners, mVm is read once
        // into a local, so the null check and the call use the same reference even if setVm runs
        // concurrently.
        @Override
        public void onChange() {
            // Inverse of model.getAutoListen()
            boolean modelAutoListenGet = autoListenSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            io.soltatro.assistant.settings.SettingsActivityViewModel model = mVm;
            // model.getAutoListen() != null
            boolean modelAutoListenJavaLangObjectNull = false;
            // model.getAutoListen()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoListen = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAutoListen = model.getAutoListen();

                modelAutoListenJavaLangObjectNull = (modelAutoListen) != (null);
                if (modelAutoListenJavaLangObjectNull) {




                    modelAutoListen.setValue(((boolean) (modelAutoListenGet)));
                }
            }
        }
    };

    // Guarded By: this
    // bits 0x1-0x10: live data fields of vm, 0x20: vm, 0x40: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Section containers at slots 1, 3, 5, 7 and 9, held so the constructor can clear their
     * binding tags; each is the include parent of one title binding.
     */
    @NonNull
    private final android.widget.LinearLayout salutationSection;
    @NonNull
    private final android.widget.LinearLayout autoListenOnStartSection;
    @NonNull
    private final android.widget.LinearLayout autoListenSection;
    @NonNull
    private final android.widget.LinearLayout advancedSection;
    @NonNull
    private final android.widget.LinearLayout ttsSection;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat autoListenOnStartSwitch;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat autoListenSwitch;
    @NonNull
    private final com.google.android.material.button.MaterialButton speechRecognitionSettingsButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton ttsSettingsButton;
    @NonNull
    private final android.widget.SeekBar ttsPitchSeekBar;
    @NonNull
    private final android.widget.SeekBar ttsSpeedSeekBar;
    /**
     * Bindings of the settings_title_subtitle includes at slots 13 to 17. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to all five.
     */
    @Nullable
    private final io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding salutationTitle;
    @Nullable
    private final io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding autoListenOnStartTitle;
    @Nullable
    private final io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding autoListenTitle;
    @Nullable
    private final io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding advancedTitle;
    @Nullable
    private final io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding ttsTitle;
    @NonNull
    private final android.widget.EditText salutationEditText;

    /**
     * Public entry point: mapBindings walks the root view using sIncludes and sViewsWithIds and
     * fills a 19-element array, which the private constructor unpacks by slot index.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots: ids 0 to 4 are the five live data
        // registrations made in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is picked up, since the tag only served to identify
        // the view during mapping.
        this.mboundView0.setTag(null);
        this.salutationSection = (android.widget.LinearLayout) bindings[1];
        this.salutationSection.setTag(null);
        this.ttsPitchSeekBar = (android.widget.SeekBar) bindings[10];
        this.ttsPitchSeekBar.setTag(null);
        this.salutationTitle = (io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding) bindings[13];
        // Registers the included binding as contained in this one, so the library treats it as
        // part of this binding.
        setContainedBinding(this.salutationTitle);
        this.ttsSpeedSeekBar = (android.widget.SeekBar) bindings[11];
        this.ttsSpeedSeekBar.setTag(null);
        this.ttsSettingsButton = (com.google.android.material.button.MaterialButton) bindings[12];
        this.ttsSettingsButton.setTag(null);
        this.salutationEditText = (android.widget.EditText) bindings[2];
        this.salutationEditText.setTag(null);
        this.autoListenOnStartSection = (android.widget.LinearLayout) bindings[3];
        this.autoListenOnStartSection.setTag(null);
        this.autoListenOnStartTitle = (io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding) bindings[14];
        setContainedBinding(this.autoListenOnStartTitle);
        this.autoListenOnStartSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.autoListenOnStartSwitch.setTag(null);
        this.autoListenSection = (android.widget.LinearLayout) bindings[5];
        this.autoListenSection.setTag(null);
        this.autoListenTitle = (io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding) bindings[15];
        setContainedBinding(this.autoListenTitle);
        this.autoListenSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.autoListenSwitch.setTag(null);
        this.advancedSection = (android.widget.LinearLayout) bindings[7];
        this.advancedSection.setTag(null);
        this.advancedTitle = (io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding) bindings[16];
        setContainedBinding(this.advancedTitle);
        this.speechRecognitionSettingsButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.speechRecognitionSettingsButton.setTag(null);
        this.ttsSection = (android.widget.LinearLayout) bindings[9];
        this.ttsSection.setTag(null);
        this.ttsTitle = (io.soltatro.assistant.databinding.SettingsTitleSubtitleBinding) bindings[17];
        setContainedBinding(this.ttsTitle);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        mCallback7 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        // The click callbacks are assigned before invalidateAll, so the full rebind it requests
        // finds them set when it attaches them to the buttons. invalidateAll also replaces the
        // initial flags value of -1 with 0x40.
        invalidateAll();
    }

    /**
     * Marks a full rebind by setting mDirtyFlags to exactly 0x40 rather than OR-ing it in: every
     * mask tested in executeBindings includes 0x40, so any other bits would add nothing. The
     * included bindings are invalidated as well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        salutationTitle.invalidateAll();
        autoListenOnStartTitle.invalidateAll();
        autoListenTitle.invalidateAll();
        advancedTitle.invalidateAll();
        ttsTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included binding still has work, checked in
     * that order; the lock is released before the included bindings are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (salutationTitle.hasPendingBindings()) {
            return true;
        }
        if (autoListenOnStartTitle.hasPendingBindings()) {
            return true;
        }
        if (autoListenTitle.hasPendingBindings()) {
            return true;
        }
        if (advancedTitle.hasPendingBindings()) {
            return true;
        }
        if (ttsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the vm variable id is recognized; any other id returns false and changes nothing. A
     * value of the wrong type for vm fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.settings.SettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x20 is set, so the rebind reads the new view model. Every
     * live data mask (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x20, so a new view model re-reads
     * all five values and moves each observer registration to the new live data. 0x20 alone does
     * not reattach listeners or titles; only 0x40 does.
     */
    public void setVm(@Nullable io.soltatro.assistant.settings.SettingsActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding too, so live data observed there follows the
     * same lifecycle as this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        salutationTitle.setLifecycleOwner(lifecycleOwner);
        autoListenOnStartTitle.setLifecycleOwner(lifecycleOwner);
        autoListenTitle.setLifecycleOwner(lifecycleOwner);
        advancedTitle.setLifecycleOwner(lifecycleOwner);
        ttsTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value in a local slot changes. Slot ids match the first argument of
     * updateLiveDataRegistration: 0 speed, 1 auto-listen, 2 auto-listen on start, 3 salutation, 4
     * pitch. Returning true makes the library request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTtsSpeed((framework.livedata.SafeMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAutoListen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAutoListenOnStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSalutation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTtsPitch((framework.livedata.SafeMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change, BR._all, which is how the library reports a new
     * live data value; other field ids are ignored and return false. The four handlers below
     * follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmTtsSpeed(framework.livedata.SafeMutableLiveData<java.lang.Integer> VmTtsSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoListen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoListen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoListenOnStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoListenOnStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalutation(androidx.lifecycle.MutableLiveData<java.lang.String> VmSalutation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTtsPitch(framework.livedata.SafeMutableLiveData<java.lang.Integer> VmTtsPitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Values are read in a first block and written in a
     * second, each part guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view is touched, so a change
        // arriving during the update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        framework.livedata.SafeMutableLiveData<java.lang.Integer> vmTtsSpeed = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmTtsSpeedGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmTtsPitchGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutoListenGetValue = false;
        boolean vmAutoListenOnStartGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoListenOnStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSalutation = null;
        java.lang.String vmSalutationGetValue = null;
        framework.livedata.SafeMutableLiveData<java.lang.Integer> vmTtsPitch = null;
        io.soltatro.assistant.settings.SettingsActivityViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoListen = null;

        // 0x7f is all seven bits. With no bits set nothing is read or written here, and only the
        // included bindings are executed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full rebind, new view model, or speed changed. Example: the user drags
            // the speed bar, slot 0 sets 0x1, and 0x1 & 0x61 is non-zero, so speed is re-read and
            // its seek bar updated while the pitch, switch and text branches are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.ttsSpeed
                        vmTtsSpeed = vm.getTtsSpeed();
                    }
                    // Registering under slot 0 ties this live data to onFieldChange case 0; a null
                    // value, as with no view model, clears that slot's registration. safeUnbox
                    // then turns a missing value into 0.
                    updateLiveDataRegistration(0, vmTtsSpeed);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ttsSpeed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmTtsSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTtsSpeed != null ? vmTtsSpeed.getValue() : null);
            }
            // 0x70: full rebind, new view model, or pitch (0x10); pitch is registered in slot 4
            // and a missing value unboxes to 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.ttsPitch
                        vmTtsPitch = vm.getTtsPitch();
                    }
                    updateLiveDataRegistration(4, vmTtsPitch);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ttsPitch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmTtsPitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTtsPitch != null ? vmTtsPitch.getValue() : null);
            }
            // 0x62 covers auto-listen (0x2) in slot 1; a missing value unboxes to false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.autoListen
                        vmAutoListen = vm.getAutoListen();
                    }
                    updateLiveDataRegistration(1, vmAutoListen);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoListen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAutoListenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoListen != null ? vmAutoListen.getValue() : null);
            }
            // 0x64 covers auto-listen on start (0x4) in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.autoListenOnStart
                        vmAutoListenOnStart = vm.getAutoListenOnStart();
                    }
                    updateLiveDataRegistration(2, vmAutoListenOnStart);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoListenOnStart.getValue())
                    vmAutoListenOnStartGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoListenOnStart != null ? vmAutoListenOnStart.getValue() : null);
            }
            // 0x68 covers salutation (0x8) in slot 3. The string is not unboxed, so a missing view
            // model or value leaves vmSalutationGetValue null, and that null is what setText
            // receives.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.salutation
                        vmSalutation = vm.getSalutation();
                    }
                    updateLiveDataRegistration(3, vmSalutation);
                    if (vmSalutation != null) {
                        // read vm.salutation.getValue()
                        vmSalutationGetValue = vmSalutation.getValue();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a value is never
        // applied from a local left at its default by a skipped branch.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ttsPitchSeekBar, androidxDatabindingViewDataBindingSafeUnboxVmTtsPitchGetValue);
        }
        // Only on a full rebind: attach the inverse listeners and click callbacks, and set every
        // title and subtitle from string resources. A new view model (0x20) does not repeat this,
        // since the listeners and callbacks read mVm when an event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.ttsPitchSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, ttsPitchAttrChanged);
            this.salutationTitle.setSubtitle(getRoot().getResources().getString(R.string.settings_salutation_subtitle));
            this.salutationTitle.setTitle(getRoot().getResources().getString(R.string.settings_salutation));
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.ttsSpeedSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, ttsSpeedAttrChanged);
            this.ttsSettingsButton.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salutationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, salutationAttrChanged);
            this.autoListenOnStartTitle.setSubtitle(getRoot().getResources().getString(R.string.settings_auto_listen_on_start_subtitle));
            this.autoListenOnStartTitle.setTitle(getRoot().getResources().getString(R.string.settings_auto_listen_on_start));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoListenOnStartSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoListenOnStartAttrChanged);
            this.autoListenTitle.setSubtitle(getRoot().getResources().getString(R.string.settings_auto_listen_subtitle));
            this.autoListenTitle.setTitle(getRoot().getResources().getString(R.string.settings_auto_listen));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoListenSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoListenAttrChanged);
            this.advancedTitle.setSubtitle(getRoot().getResources().getString(R.string.settings_advanced_subtitle));
            this.advancedTitle.setTitle(getRoot().getResources().getString(R.string.ob_sr_title));
            this.speechRecognitionSettingsButton.setOnClickListener(mCallback7);
            this.ttsTitle.setSubtitle(getRoot().getResources().getString(R.string.settings_tts_pitch));
            this.ttsTitle.setTitle(getRoot().getResources().getString(R.string.ob_tts_title));
        }
        // Speed, salutation, the on-start switch and the auto-listen switch are written under
        // masks 0x61, 0x68, 0x64 and 0x62, matching their read branches.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ttsSpeedSeekBar, androidxDatabindingViewDataBindingSafeUnboxVmTtsSpeedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salutationEditText, vmSalutationGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoListenOnStartSwitch, vmAutoListenOnStartGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoListenSwitch, androidxDatabindingViewDataBindingSafeUnboxVmAutoListenGetValue);
        }
        // Included bindings run last, after the full-rebind branch has set their titles, so those
        // values reach their views in the same pass.
        executeBindingsOn(salutationTitle);
        executeBindingsOn(autoListenOnStartTitle);
        executeBindingsOn(autoListenTitle);
        executeBindingsOn(advancedTitle);
        executeBindingsOn(ttsTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        io.soltatro.assistant.settings.SettingsActivityViewModel vm = mVm;



        // sourceId is the id given to the wrapping listener in the constructor: 2 for the tts
        // settings button, 1 for the speech recognition button. mVm is read once into a local, and
        // a click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTtsSettingsClick();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSpeechRecognitionSettingsClick();
                }
                break;
            }
        }
    }
}
