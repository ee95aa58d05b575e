// Stand-in for the androidx data-binding runtime: the base of every generated binding. It maps a
// layout's views, observes the bound fields and re-runs executeBindings on the main looper.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /**
     * Root view to its binding. The root keeps the binding alive through the attach listener set
     * in setRootTag, so both sides are weak here.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final View mRoot;
    private final Registration[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
        }
        // Unlike the androidx class, the posted rebind runs even while the root is detached from
        // its window; the library skips it then and waits for the next attach.
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now; a contained binding runs its container's.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // There is no OnRebindCallback support here, whereas the androidx class lets those
        // callbacks halt a rebind before executeBindings runs.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules one run of the pending bindings on the main looper; a contained binding asks its
     * container.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // The androidx class returns without scheduling when a lifecycle owner is set and not yet
        // STARTED, and it posts to the Choreographer for the next frame rather than to a Handler;
        // this stub does neither.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * LiveData fields are observed only while an owner is set, and follow it when it changes.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        // The androidx class also observes the new owner's ON_START to run pending bindings; here
        // only the LiveData registrations follow the owner.
        mLifecycleOwner = lifecycleOwner;
        for (Registration registration : mLocalFieldObservers) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistrationOf(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList list) {
        return updateRegistrationOf(localFieldId, list);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistrationOf(localFieldId, observable);
    }

    /**
     * Observes target as local field localFieldId instead of what was there; null stops observing.
     * Returns false when nothing changed.
     */
    private boolean updateRegistrationOf(int localFieldId, Object target) {
        Registration old = mLocalFieldObservers[localFieldId];
        if (old != null && old.mTarget == target) {
            return false;
        }
        if (old != null) {
            old.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return old != null;
        }
        Registration registration = new Registration(this, localFieldId, target);
        mLocalFieldObservers[localFieldId] = registration;
        registration.register(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The androidx class ignores changes delivered while a LiveData observer is being
        // registered. Here the value that observe hands over at once goes through onFieldChange
        // and may schedule a rebind.
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void setRootTag(View view) {
        sRootBindings.put(view, new WeakReference<>(this));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                executePendingBindings();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // nothing to do until the view is attached again
            }
        });
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = sRootBindings.get(view);
        return binding == null ? null : binding.get();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views by their tags (layout/name_N on the root, binding_N inside) or
     * by id, and binds included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            if (!isRoot) {
                // The androidx class does not return here: it still maps a non-root layout-tagged
                // view by id and walks its children.
                return; // the root of another layout
            }
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && index >= 0 ? includes.mLayouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : null;
            if (includedLayouts != null && childTag != null && childTag.startsWith(LAYOUT_TAG_PREFIX)) {
                String layoutName = childTag.substring(LAYOUT_TAG_PREFIX.length(), childTag.lastIndexOf('_'));
                int k = nextInclude;
                while (k < includedLayouts.length && !includedLayouts[k].equals(layoutName)) {
                    k++;
                }
                if (k < includedLayouts.length) {
                    // Each match is bound on its own view. The androidx class only tests tags
                    // ending in _0, and it binds the consecutive children of a merge include
                    // together as one binding over several views.
                    bindings[includes.mIndexes[index][k]] = DataBindingUtil.bind(bindingComponent, child, includes.mLayoutIds[index][k]);
                    nextInclude = k + 1;
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // The androidx class falls back to Resources.getColor below API 23; this stub always calls
        // Context.getColor.
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Which layouts are included under which parent binding index, and where their bindings go.
     */
    protected static class IncludedLayouts {
        private final String[][] mLayouts;
        private final int[][] mIndexes;
        private final int[][] mLayoutIds;

        public IncludedLayouts(int bindingCount) {
            mLayouts = new String[bindingCount][];
            mIndexes = new int[bindingCount][];
            mLayoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            mLayouts[index] = layouts;
            mIndexes[index] = indexes;
            mLayoutIds[index] = layoutIds;
        }
    }

    /**
     * One observed local field. It holds its binding weakly, so an observed model does not keep
     * bindings alive; LiveData is observed through the binding's lifecycle owner.
     */
    private static final class Registration implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Object mTarget;
        private final Observable.OnPropertyChangedCallback mPropertyCallback;
        private final ObservableList.OnListChangedCallback mListCallback;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            mPropertyCallback = !(target instanceof Observable) ? null : new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    changed(propertyId);
                }
            };
            mListCallback = !(target instanceof ObservableList) ? null : new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    changed(0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                    changed(0);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                    changed(0);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    changed(0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                    changed(0);
                }
            };
        }

        @SuppressWarnings("unchecked")
        void register(LifecycleOwner owner) {
            if (mPropertyCallback != null) {
                ((Observable) mTarget).addOnPropertyChangedCallback(mPropertyCallback);
            } else if (mListCallback != null) {
                ((ObservableList<?>) mTarget).addOnListChangedCallback(mListCallback);
            } else {
                setLifecycleOwner(owner);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (mPropertyCallback != null) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(mPropertyCallback);
            } else if (mListCallback != null) {
                ((ObservableList<?>) mTarget).removeOnListChangedCallback(mListCallback);
            } else {
                setLifecycleOwner(null);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mTarget instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) mTarget;
                liveData.removeObserver(this);
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else {
                binding.handleFieldChange(mLocalFieldId, mTarget, fieldId);
            }
        }
    }
}
