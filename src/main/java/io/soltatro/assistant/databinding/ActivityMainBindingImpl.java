/*
 * Binds the main screen: the ad banner, the answer list, the text input, the mic, keyboard,
 * favorites and history buttons, and a current-service header with a settings button. Each
 * observed source sets its own dirty bit. executeBindings reads only the sources whose bits are
 * set and updates only the views whose masks overlap them. Every mask includes the initial bit
 * 0x400, so the first pass does everything. vm fields need a non-null vm, while state,
 * previousState and currentService are read from Soltatro.INSTANCE in every case. Clicks are
 * routed by source id to the view callback or to the vm.
 */
package io.soltatro.assistant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import framework.binding.RecyclerViewBindingsKt;
import framework.binding.ViewBindingsKt;
import framework.livedata.SafeMutableLiveData;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.BuildConfig;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.main.MainActivityViewModel;

/**
 * Binds MainActivityViewModel and MainActivityCallback to the main screen. Changes to vm fields
 * and to the Soltatro.INSTANCE observables each set their own dirty bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements io.soltatro.assistant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content and navigationView get slots 15 and 16 so that mapBindings finds them for the
        // superclass fields, though no expression updates them; the 17 passed below covers slots 0
        // to 16.
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.navigationView, 16);
    }
    // views
    private final android.widget.TextView mboundView14;
    private final android.view.View mboundView4;
    private final android.view.View mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.ImageButton mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageButton mboundView9;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, as switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (io.soltatro.assistant.android.view.SoltatroLogoView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.adView.setTag(null);
        this.buttonFavorites.setTag(null);
        this.buttonHistory.setTag(null);
        this.buttonKeyboard.setTag(null);
        this.buttonMic.setTag(null);
        this.drawerLayout.setTag(null);
        this.editInput.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 6);
        mCallback30 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 1);
        mCallback36 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 7);
        mCallback32 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 3);
        mCallback31 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 2);
        mCallback33 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 4);
        mCallback34 = new io.soltatro.assistant.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x400 is kept. Because every mask in executeBindings
                // contains it, the next pass reads all sources and sets every view and listener.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((io.soltatro.assistant.main.MainActivityViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((io.soltatro.assistant.main.MainActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(io.soltatro.assistant.main.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x80 re-reads isTyping, items and premium. state, previousState and
            // currentService come from Soltatro.INSTANCE, so a vm change leaves them alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(io.soltatro.assistant.main.MainActivityCallback View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings contains 0x100, so setting view changes no view state.
            // The click handlers read mView only when a click happens, so a new callback takes
            // effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; for example, a change to vm.premium
        // arrives as id 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIsTyping((SafeMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMeta((io.soltatro.assistant.core.entity.ServiceMeta) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem>) object, fieldId);
            case 4 :
                return onChangePreviousState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCurrentService((androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta>) object, fieldId);
            case 6 :
                return onChangePremium((SafeMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTyping(SafeMutableLiveData<java.lang.Boolean> IsTyping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name-only change sets 0x200. That bit is in mask 0x624 but not in 0x424, so the service
     * name text and header row update while the settings button is left as it was.
     */
    private boolean onChangeMeta(io.soltatro.assistant.core.entity.ServiceMeta Meta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<io.soltatro.assistant.core.entity.item.AnswerItem> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviousState(androidx.databinding.ObservableField<java.lang.Integer> PreviousState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-field changes, a name notification on this field also maps to 0x200, the same
     * bit onChangeMeta uses.
     */
    private boolean onChangeCurrentService(androidx.databinding.ObservableField<io.soltatro.assistant.core.entity.ServiceMeta> CurrentService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremium(SafeMutableLiveData<java.lang.Boolean> Premium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel vm = mVm;
        boolean vmIsTypingValue = false;
        Drawable keyboardDrawable = null;
        String keyboardDescription = null;
        boolean adVisible = false;
        ObservableArrayList<AnswerItem> vmItems = null;
        int stateValue = 0;
        int previousStateValue = 0;
        String serviceName = null;
        boolean hasServiceName = false;
        boolean hasSettings = false;

        // 0x4ca combines the vm-related bits (isTyping 0x2, items 0x8, premium 0x40, vm 0x80) with
        // the initial bit; if none of them is set, vm is not read at all.
        if ((dirtyFlags & 0x4caL) != 0) {
            if ((dirtyFlags & 0x482L) != 0) {
                SafeMutableLiveData<Boolean> vmIsTyping = null;
                if (vm != null) {
                    // read vm.isTyping
                    vmIsTyping = vm.isTyping();
                }
                updateLiveDataRegistration(1, vmIsTyping);
                // safeUnbox turns a null value, or a null LiveData when vm is null, into false. In
                // that case the input is hidden and the show-keyboard icon and description are
                // used.
                vmIsTypingValue = ViewDataBinding.safeUnbox(vmIsTyping != null ? vmIsTyping.getValue() : null);
                if (vmIsTypingValue) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                keyboardDrawable = AppCompatResources.getDrawable(buttonKeyboard.getContext(),
                        vmIsTypingValue ? R.drawable.ic_keyboard_hide : R.drawable.ic_keyboard);
                keyboardDescription = buttonKeyboard.getResources()
                        .getString(vmIsTypingValue ? R.string.cd_button_keyboard_off : R.string.cd_button_keyboard_on);
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // Registering under id 3 points the list listener at the current vm's items,
                    // so after setVm the new vm's list is the one watched.
                    updateRegistration(3, vmItems);
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                SafeMutableLiveData<Boolean> vmPremium = null;
                if (vm != null) {
                    // read vm.premium
                    vmPremium = vm.getPremium();
                }
                // Registering under id 6 routes changes of premium to onChangePremium.
                updateLiveDataRegistration(6, vmPremium);
                // the ad is shown only to users without premium
                adVisible = !ViewDataBinding.safeUnbox(vmPremium != null ? vmPremium.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The state comes from the Soltatro.INSTANCE singleton, so it is bound even while vm is
            // null. A null value becomes 0.
            ObservableField<Integer> state = Soltatro.INSTANCE.getState();
            updateRegistration(0, state);
            stateValue = ViewDataBinding.safeUnbox(state != null ? state.get() : null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Same rule as state: read from the singleton whatever vm is, registered under id 4,
            // with null becoming 0.
            ObservableField<Integer> previousState = Soltatro.INSTANCE.getPreviousState();
            updateRegistration(4, previousState);
            previousStateValue = ViewDataBinding.safeUnbox(previousState != null ? previousState.get() : null);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            // Two registrations are made. Id 5 watches the field that holds the current service,
            // and id 2 watches the ServiceMeta inside it, so both replacing the service and
            // renaming it trigger a rebind.
            ObservableField<ServiceMeta> currentService = Soltatro.INSTANCE.getCurrentService();
            updateRegistration(5, currentService);
            ServiceMeta currentServiceGet = null;
            if (currentService != null) {
                currentServiceGet = currentService.get();
            }
            updateRegistration(2, currentServiceGet);
            if (currentServiceGet != null) {
                serviceName = currentServiceGet.getName();
            }
            // With no current service, serviceName stays null, so the header row is gone and its
            // text is set to null.
            hasServiceName = serviceName != null;
            // hasSettings is read only under 0x424. On a name-only pass (0x200) it stays false,
            // but it is never applied, because the settings-button update below also needs 0x424.
            if ((dirtyFlags & 0x424L) != 0 && currentServiceGet != null) {
                hasSettings = currentServiceGet.getHasSettings();
            }
        }
        // With premium unset or vm null, safeUnbox gives false, so adVisible is true and the ad is
        // shown.
        if ((dirtyFlags & 0x4c0L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.adView, adVisible);
        }
        // The listeners and the version text never change, so they are set only on the initial
        // pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.buttonFavorites.setOnClickListener(mCallback34);
            this.buttonHistory.setOnClickListener(mCallback35);
            this.buttonKeyboard.setOnClickListener(mCallback33);
            this.buttonMic.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, BuildConfig.VERSION_NAME);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // The content description is applied only when the build SDK int is at least 4; the
            // icon, focus and input visibility follow isTyping in every case.
            if(getBuildSdkInt() >= 4) {
                this.buttonKeyboard.setContentDescription(keyboardDescription);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonKeyboard, keyboardDrawable);
            // Focus and visibility of the input both come from the same isTyping value, so the
            // input is focused when it is shown.
            io.soltatro.assistant.android.binding.EditTextBinding.requestFocus(this.editInput, vmIsTypingValue);
            ViewBindingsKt.setVisibleOrGone(this.editInput, vmIsTypingValue);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The mic button and view 5 both take the raw state integer, which is 0 when the state
            // is null.
            io.soltatro.assistant.android.binding.SoltatroLogoBinding.setState(this.buttonMic, stateValue);
            io.soltatro.assistant.android.binding.ViewBinding.setState(this.mboundView5, stateValue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // View 4 alone follows the previous state, on its own bit 0x10.
            io.soltatro.assistant.android.binding.ViewBinding.setPreviousState(this.mboundView4, previousStateValue);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.mboundView6, hasServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, serviceName);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.mboundView9, hasSettings);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // The list gets vm and the current items, with null for the layout argument, where the
            // HTTP settings list passes a row layout.
            RecyclerViewBindingsKt.bindItems(this.recyclerView, vm, vmItems, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView or mVm to a local before checking it, so a click with no callback
        // or vm set does nothing. Ids 1, 3, 5, 6 and 7 go to the view callback, and ids 2 and 4 go
        // to the vm.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                io.soltatro.assistant.main.MainActivityCallback view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.drawerToggle();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                io.soltatro.assistant.main.MainActivityCallback view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 1 comes from mboundView6, the header row that is shown only when the
                    // service has a name.
                    view.showCurrentServiceDetails();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                io.soltatro.assistant.main.MainActivityCallback view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 7 is the mic button.
                    view.startListening();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                io.soltatro.assistant.main.MainActivityCallback view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 3 is mboundView9, the settings button, which is shown only when the
                    // current service has settings.
                    view.showCurrentServiceSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                io.soltatro.assistant.main.MainActivityViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 2 is mboundView7, the button inside the header row.
                    vm.clearCurrentServiceAndItems();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                io.soltatro.assistant.main.MainActivityViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 4 is the keyboard button, whose icon and description follow vm.isTyping.
                    vm.onKeyboardClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                io.soltatro.assistant.main.MainActivityCallback view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 5 is the favorites button.
                    view.showFavourites();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Soltatro.INSTANCE.state
        flag 1 (0x2L): vm.isTyping
        flag 2 (0x4L): Soltatro.INSTANCE.currentService.get()
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): Soltatro.INSTANCE.previousState
        flag 5 (0x20L): Soltatro.INSTANCE.currentService
        flag 6 (0x40L): vm.premium
        flag 7 (0x80L): vm
        flag 8 (0x100L): view
        flag 9 (0x200L): property 12 of the current service
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
