/*
 * Binds one ServiceSettingMeta to a row of nine views in both directions. executeBindings reads
 * name, description, value, values, checked, selectedIndex and type from the setting and pushes
 * them into the views, with type choosing which input control is passed true for visibility and
 * whether the root gets a white or transparent background. The InverseBindingListener fields copy
 * edits from the switch, the three EditTexts and the spinner back into the setting. mSetting and
 * mDirtyFlags are shared state: setSetting and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits under the same lock.
 */
package io.soltatro.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.soltatro.assistant.BR;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceSettingMeta;

public class ItemApiSettingBindingImpl extends ItemApiSettingBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; the nine views
     * come from indexes 0 to 8 of its result.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name is its index in the bindings array; the constructor casts by
     * that index, so the layout must hold these view types in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.Spinner mboundView8;
    // listeners
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Switch to setting: the checked state is written through setChecked only when a setting
        // is bound; with mSetting null the toggle changes the view alone and is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of setting.checked
            //         is setting.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            ServiceSettingMeta setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The listeners for mboundView5, 6 and 7 all write into the same value property, so whichever
     * EditText is visible for the current type feeds setValue; getTextString turns the view's text
     * into a String before the write.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.value
            //         is setting.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // setting
            ServiceSettingMeta setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {


                setting.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.value
            //         is setting.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // setting
            ServiceSettingMeta setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {


                setting.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.value
            //         is setting.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // setting
            ServiceSettingMeta setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {


                setting.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Spinner to setting: the current selected position is stored through setSelectedIndex,
     * including the platform's invalid position of -1 when nothing is selected.
     */
    private InverseBindingListener mboundView8androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.selectedIndex
            //         is setting.setSelectedIndex(mboundView8.getSelectedItemPosition())
            int callbackArg_0 = mboundView8.getSelectedItemPosition();
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            ServiceSettingMeta setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setSelectedIndex(((int) (callbackArg_0)));
            }
        }
    };

    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told to expect 9 bound views, matching the nine fields the private
     * constructor fills. The initial mDirtyFlags of -1L is overwritten by invalidateAll at the end
     * of construction.
     */
    public ItemApiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the base class because nothing observable is tracked, which is why
     * onFieldChange has nothing to react to. Each view's tag is cleared once captured, and
     * setRootTag ties the root to this binding before invalidateAll schedules the first pass.
     */
    private ItemApiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Spinner) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. executeBindings tests 0x3 for values and 0x2 for
     * listeners, so a full invalidation both refreshes every view from the setting and installs
     * all five inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, whether from setSetting or invalidateAll, counts as pending until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.setting is recognised; any other id returns false and leaves the binding untouched.
     * For that id, a value that is not a ServiceSettingMeta throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setting == variableId) {
            setSetting((ServiceSettingMeta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x1 under the lock, so the rebind requested here
     * reads the new setting. Bit 0x1 alone refreshes view contents but does not reinstall
     * listeners; they read mSetting when they fire, so they follow the new setting anyway.
     */
    @Override
    public void setSetting(@Nullable ServiceSettingMeta Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    /**
     * Returns false for every id, since the constructor registered no local fields to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one synchronized step, so a setSetting arriving during this
     * pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ItemApiSettingBindingImpl.setting
        ServiceSettingMeta setting = mSetting;
        // read setting.name
        String settingName = null;
        // read setting.values
        java.util.List<java.lang.String> settingValues = null;
        // read setting.checked
        boolean settingChecked = false;
        // read setting.selectedIndex
        int settingSelectedIndex = 0;
        // read setting.type
        int settingType = 0;
        // read setting.type == 0
        boolean settingTypeInt0 = false;
        // read setting.value
        String settingValue = null;
        // read setting != null
        boolean settingJavaLangObjectNull = false;
        // read setting.description
        String settingDescription = null;
        // read setting.type != 0
        boolean settingTypeNotZero = false;
        // read setting.type == 4
        boolean settingTypeInt4 = false;
        // read setting.type == 2
        boolean settingTypeInt2 = false;
        // read setting.type == 1
        boolean settingTypeInt1 = false;
        // read setting.type == 3
        boolean settingTypeInt3 = false;
        // read setting.type == 5
        boolean settingTypeInt5 = false;
        // read setting.type != 0 ? @color/white : @android:color/transparent
        int settingTypeInt0ColorWhiteColorTransparent = 0;

        // With a null setting every getter is skipped and the locals keep their defaults: type 0,
        // null texts and values, false, index 0. The row then renders as a type 0 row with empty
        // content.
        if ((dirtyFlags & 0x3L) != 0) {


                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {




                    // read setting.name
                    settingName = setting.getName();
                    // read setting.values
                    settingValues = setting.getValues();
                    // read setting.checked
                    settingChecked = setting.isChecked();
                    // read setting.selectedIndex
                    settingSelectedIndex = setting.getSelectedIndex();
                    // read setting.type
                    settingType = setting.getType();
                    // read setting.value
                    settingValue = setting.getValue();
                    // read setting.description
                    settingDescription = setting.getDescription();
                }


                // read setting.type == 0
                settingTypeInt0 = (settingType) == (0);
                // read setting.type != 0
                settingTypeNotZero = (settingType) != (0);
                // read setting.type == 4
                settingTypeInt4 = (settingType) == (4);
                // read setting.type == 2
                settingTypeInt2 = (settingType) == (2);
                // read setting.type == 1
                settingTypeInt1 = (settingType) == (1);
                // read setting.type == 3
                settingTypeInt3 = (settingType) == (3);
                // read setting.type == 5
                settingTypeInt5 = (settingType) == (5);
            // The branch chosen here is recorded only in the local dirtyFlags copy; mDirtyFlags is
            // not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if(settingTypeNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read setting.type != 0 ? @color/white : @android:color/transparent
                settingTypeInt0ColorWhiteColorTransparent = ((settingTypeNotZero) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
        }
        // Worked case: type 3 makes settingTypeNotZero true, so the root gets white, mboundView1
        // and mboundView2 are passed true, mboundView3 false, and among the inputs only
        // mboundView6 true. Type 0 gives a transparent root, true only for mboundView3, and false
        // to the description view. A type outside 0 to 5, such as 7, shows title and description
        // with every input passed false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(settingTypeInt0ColorWhiteColorTransparent));
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView1, settingTypeNotZero);
            // The name goes into both mboundView1 and mboundView3; which one is passed true
            // depends only on whether type is zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingDescription);
            framework.binding.ViewBindingsKt.setVisibleOrInvisible(this.mboundView2, settingTypeNotZero);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView3, settingTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingName);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView4, settingTypeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, settingChecked);
            // The same value string is written into all three EditTexts whatever the type; only
            // their visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, settingValue);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView5, settingTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, settingValue);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView6, settingTypeInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, settingValue);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView7, settingTypeInt4);
            // Entries are set before the position so the selection applies to the list just
            // installed.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView8, settingValues);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView8, settingSelectedIndex);
            framework.binding.ViewBindingsKt.setVisibleOrGone(this.mboundView8, settingTypeInt5);
        }
        // Listeners are installed only when bit 0x2 is present, which invalidateAll sets at
        // construction; a plain setSetting leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView8, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView8androidSelectedItemPositionAttrChanged);
        }
    }
}
