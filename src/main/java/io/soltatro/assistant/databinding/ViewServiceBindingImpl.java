/*
 * Binds one ServiceMeta to a layout of three views: the root LinearLayout gets a click listener,
 * the ImageView is passed with the service to ImageViewBinding.setService, and the TextView shows
 * the service name. setService and observed changes on the service OR bits into mDirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views they select. Root
 * clicks arrive at _internalCallbackOnClick, which calls onClick on the current service if there
 * is one.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.BR;

public class ViewServiceBindingImpl extends ViewServiceBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewServiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of views to collect; the private constructor reads the resulting
        // array at indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, slot 0, which setService fills with the
        // service.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with 0x4, which still runs
                // every branch of executeBindings: 0x4 falls inside the masks 0x4, 0x5 and 0x7.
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
        if (BR.service == variableId) {
            setService((io.soltatro.assistant.core.entity.ServiceMeta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable io.soltatro.assistant.core.entity.ServiceMeta Service) {
        // Registering in slot 0 routes later property changes of this object to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Service);
        this.mService = Service;
        synchronized(this) {
            // Flag 0x1 reaches the image and text branches (0x1 & 0x5 and 0x1 & 0x7 are nonzero)
            // but not the listener branch, since 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeService((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeService(io.soltatro.assistant.core.entity.ServiceMeta Service, int fieldId) {
        // A whole-object change sets 0x1 and a name change sets 0x2; 0x2 only meets the 0x7 mask,
        // so a rename updates the text but not the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change landing during binding sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceName = null;
        io.soltatro.assistant.core.entity.ServiceMeta service = mService;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no service, serviceName stays null, and the image setter and the text both
                // receive null.
                if (service != null) {
                    // read service.name
                    serviceName = service.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation; it reads mService at click
            // time, so a new service needs no reattach.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            io.soltatro.assistant.android.binding.ImageViewBinding.setService(this.mboundView1, service);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceName);
        }
    }
    // Listener Stub Implementations
    // callback impl #3
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Service
        io.soltatro.assistant.core.entity.ServiceMeta service = mService;
        // Service != null
        boolean serviceJavaLangObjectNull = false;



        // The field was read once into a local, so the null check and the onClick call use the
        // same object even if setService runs in between.
        serviceJavaLangObjectNull = (service) != (null);
        if (serviceJavaLangObjectNull) {


            service.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Service
        flag 1 (0x2L): Service.name
        flag 2 (0x4L): null
    flag mapping end*/
}
