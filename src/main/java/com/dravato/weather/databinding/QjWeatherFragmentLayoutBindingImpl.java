/*
 * Data-binding implementation for a fragment layout that has no bound variables. The public
 * constructor lets mapBindings collect six views into an array, guided by a static table of child
 * ids. The private constructor then casts those slots into the superclass's typed view fields. A
 * single long of dirty flags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dravato.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QjWeatherFragmentLayoutBindingImpl extends QjWeatherFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child view ids to slots 1 through 5 of the bindings array; slot 0 has no entry here
        // and is read below as the refresh layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131300232, 1);
        sViewsWithIds.put(2131300233, 2);
        sViewsWithIds.put(2131300235, 3);
        sViewsWithIds.put(2131300231, 4);
        sViewsWithIds.put(2131296697, 5);
    }

    public QjWeatherFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length: slot 0 plus one slot for each of the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QjWeatherFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StatusView) bindings[5]
            , (FloatAdLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ParentRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.weatherFragmentRefreshlayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is requested only after the view fields and the
        // root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because the layout binds no variables or fields.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
