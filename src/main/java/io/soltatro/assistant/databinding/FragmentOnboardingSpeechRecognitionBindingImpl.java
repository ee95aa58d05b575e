/*
 * Shows one of two panels based on the view model's speechRecognitionAvailable ObservableBoolean,
 * and routes two button clicks to the model. Three flag bits record why a rebind is due: 0x1 for a
 * change in that observable, 0x2 for a new vm and 0x4 for invalidateAll. When any of them is set,
 * executeBindings rereads the observable and registers it as local field 0, so later changes reach
 * onFieldChange. It then updates two panels and the enabled state of one button, while listeners
 * are attached only on 0x4. The button in slot 2 calls onInstallSpeechRecognitionClick and the one
 * in slot 4 calls onNextClick, each only when the model is non-null.
 */
package io.soltatro.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import framework.binding.ViewBindingsKt;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.generated.callback.OnClickListener;
import io.soltatro.assistant.onboarding.speechrecognition.OnboardingSpeechRecognitionFragmentViewModel;

public class FragmentOnboardingSpeechRecognitionBindingImpl extends FragmentOnboardingSpeechRecognitionBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentOnboardingSpeechRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSpeechRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registered speechRecognitionAvailable observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x7 mask in executeBindings also covers 0x4, so a full invalidation both
                // reattaches listeners and recomputes visibility and enabled state.
                mDirtyFlags = 0x4L;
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
            setVm((OnboardingSpeechRecognitionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OnboardingSpeechRecognitionFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new model makes executeBindings reread its
            // observable and move the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the observable registered in executeBindings through
            // updateRegistration(0, ...).
            case 0 :
                return onChangeVmSpeechRecognitionAvailable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeechRecognitionAvailable(ObservableBoolean VmSpeechRecognitionAvailable, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // vm.speechRecognitionAvailable
        ObservableBoolean vmSpeechRecognitionAvailable = null;
        // vm.speechRecognitionAvailable.get()
        boolean vmSpeechRecognitionAvailableGet = false;
        // !vm.speechRecognitionAvailable.get()
        boolean notVmSpeechRecognitionAvailableGet = false;
        // vm
        OnboardingSpeechRecognitionFragmentViewModel vm = mVm;

        // Example: after setVm dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the value is
        // reread; 0x2 & 0x4 is 0, so listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                vmSpeechRecognitionAvailable = vm.speechRecognitionAvailable;
            }
            // Passing null when vm or its field is null drops any earlier registration, so an old
            // model's observable no longer triggers rebinds.
            updateRegistration(0, vmSpeechRecognitionAvailable);

            // A null vm or field leaves the value false, so the not-available panel is driven as
            // if recognition were unavailable and slot 4 is disabled.
            if (vmSpeechRecognitionAvailable != null) {
                vmSpeechRecognitionAvailableGet = vmSpeechRecognitionAvailable.get();
            }

            notVmSpeechRecognitionAvailableGet = !(vmSpeechRecognitionAvailableGet);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // The two panels get opposite booleans: with true, mboundView1 gets false while
                // mboundView3 gets true and mboundView4 is enabled; false flips all three.
                ViewBindingsKt.setVisibleOrGone(this.mboundView1, notVmSpeechRecognitionAvailableGet);
                ViewBindingsKt.setVisibleOrGone(this.mboundView3, vmSpeechRecognitionAvailableGet);
                this.mboundView4.setEnabled(vmSpeechRecognitionAvailableGet);
        }
        // Listeners are set only on a full invalidation; a field or vm change never reattaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speechRecognitionAvailable
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Next button in slot 4; a null model makes the click do nothing.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                OnboardingSpeechRecognitionFragmentViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNextClick();
                }
                break;
            }
            // Install button in slot 2; skipped, like case 2, when mVm is null at click time.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                OnboardingSpeechRecognitionFragmentViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInstallSpeechRecognitionClick();
                }
                break;
            }
        }
    }
}
