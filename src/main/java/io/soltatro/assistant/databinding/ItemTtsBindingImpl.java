/*
 * Keeps one dirty bit per variable plus an initial bit, and on each rebind applies only the view
 * updates whose bits are set. Each of the four setters stores its value, sets its bit and requests
 * a rebind. executeBindings swaps the bits out under the lock and then refreshes the icon, the
 * name or the click listener independently. The click callback reads vm and appId at tap time, so
 * later setter calls take effect without a rebind.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

/**
 * Speech engine row with the engine's icon and name. A row click calls vm.onInstallTts(appId). No
 * variable is observed (local field count 0).
 */
public class ItemTtsBindingImpl extends ItemTtsBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views, the row, the image and the text, into an array indexed
        // by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so only setter calls mark bits.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial bit 0x10 is part of all three masks 0x10, 0x12 and 0x14, so the first
                // pass sets the listener, the icon and the name together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The bits for appId and vm also count here, although no view depends on them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appId == variableId) {
            setAppId((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel) variable);
        }
        else {
            // Unrecognized ids return false to signal that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppId(@Nullable java.lang.String AppId) {
        this.mAppId = AppId;
        synchronized(this) {
            // Bit 0x1 is in no mask: the app id is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appId);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setVm(@Nullable io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in no mask either, since the view model is read only inside the click
            // callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping inside the lock means a setter racing with this pass keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on the initial or invalidated pass, since the listener object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setIcon alone leaves flags 0x2; 0x2 & 0x12 is 0x2, so the image is set, while
        // 0x2 & 0x14 is 0 and the name stays as it was.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        io.soltatro.assistant.onboarding.tts.OnboardingTtsFragmentViewModel vm = mVm;
        // appId
        java.lang.String appId = mAppId;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap with no view model does nothing; appId is passed even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onInstallTts(appId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appId
        flag 1 (0x2L): icon
        flag 2 (0x4L): name
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
