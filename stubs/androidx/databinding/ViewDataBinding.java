// Stand-in for the AndroidX data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated *Binding classes. A binding's views are found by {@link #mapBindings}: the root is
 * index 0, a view tagged "binding_N" is index N, a view whose id is in the class's id table gets that index,
 * and the included layouts listed in {@link IncludedLayouts} get their own bindings. Changes are applied
 * on the main thread by {@link #executeBindings()}.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mLiveDataObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mLiveDataObservers = new Observer[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Applies the pending changes now (the outermost binding applies those of the layouts it includes). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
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
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Schedules {@link #executePendingBindings()} on the main thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    /** Called with the binding of an included layout: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** The property callbacks of a binding: none is ever registered in this app, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner whose lifecycle the LiveData fields of the layout are observed with. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mLiveDataObservers[i]);
                observe(i);
            }
        }
    }

    /** Watches the LiveData of local field localFieldId (replacing the one watched before); true if it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            old.removeObserver(mLiveDataObservers[localFieldId]);
        }
        mLiveData[localFieldId] = liveData;
        if (liveData != null) {
            if (mLiveDataObservers[localFieldId] == null) {
                mLiveDataObservers[localFieldId] = value -> handleFieldChange(localFieldId, mLiveData[localFieldId]);
            }
            observe(localFieldId);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        if (mLifecycleOwner != null) {
            ((LiveData<Object>) mLiveData[localFieldId]).observe(mLifecycleOwner, mLiveDataObservers[localFieldId]);
        }
    }

    private void handleFieldChange(int localFieldId, Object field) {
        if (onFieldChange(localFieldId, field, 0)) {
            requestRebind();
        }
    }

    /** Stops watching the layout's LiveData fields. */
    public void unbind() {
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mLiveDataObservers[i]);
                mLiveData[i] = null;
            }
        }
    }

    protected void setRootTag(View root) {
        synchronized (BOUND_ROOTS) {
            BOUND_ROOTS.put(root, this);
        }
    }

    /** The binding whose root this view is, or null. */
    static ViewDataBinding getBinding(View root) {
        synchronized (BOUND_ROOTS) {
            return BOUND_ROOTS.get(root);
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout by index: the root is 0 (or N when tagged "binding_N"); below it, a view
     * tagged "binding_N" is N, else a view whose id is in viewsWithIds gets that index. The children of view
     * index P that root included layouts (their root carries a tag other than "binding_N") take, in order,
     * the entries that includes lists for P, and their slots hold the included layouts' bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        int index = taggedIndex(view.getTag());
        if (index < 0 && isRoot) {
            index = 0;
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int[] includeIndexes = null;
        int[] includeLayoutIds = null;
        if (includes != null && index >= 0 && index < includes.indexes.length && includes.indexes[index] != null) {
            includeIndexes = includes.indexes[index];
            includeLayoutIds = includes.layoutIds[index];
        }
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeIndexes != null && nextInclude < includeIndexes.length && isIncludedRoot(child)) {
                int slot = includeIndexes[nextInclude];
                int layoutId = includeLayoutIds[nextInclude];
                nextInclude++;
                if (slot >= 0 && slot < bindings.length) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                }
                continue;
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int taggedIndex(Object tag) {
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                return Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    private static boolean isIncludedRoot(View child) {
        Object tag = child.getTag();
        return tag instanceof String && !((String) tag).startsWith(BINDING_TAG_PREFIX);
    }

    /** The layouts included below each view of a binding: their binding slots and layout ids. */
    public static class IncludedLayouts {
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The included roots are matched in child order, so the layout names are not needed. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
