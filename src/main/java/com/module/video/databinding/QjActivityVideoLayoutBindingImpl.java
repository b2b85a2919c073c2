/*
 * Concrete binding for the video activity layout, constructed by this module's
 * DataBinderMapperImpl. The public constructor uses mapBindings to collect the root, the included
 * layout and the views with ids into an array, and the private constructor casts each slot into
 * the base class fields. It then registers the included control-layout binding as a contained
 * binding and marks itself dirty. The layout binds no variables of its own, so executeBindings
 * only resets the flags and runs the included binding. Invalidation, pending-binding checks and
 * the lifecycle owner are passed on to that child.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class QjActivityVideoLayoutBindingImpl extends QjActivityVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the slot count: slot 0 is the root, slot 1 the included layout inside it, and
        // slots 2 to 12 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"qj_include_bottom_ctrl_layout"}, new int[]{1}, new int[]{com.module.video.R.layout.qj_include_bottom_ctrl_layout});
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. The casts in the private
        // constructor use the same numbers; for example, video_act_back is slot 8 and becomes
        // videoActBack.
        sViewsWithIds.put(com.module.video.R.id.weather_placeholder_left, 2);
        sViewsWithIds.put(com.module.video.R.id.video_act_title_rlyt, 3);
        sViewsWithIds.put(com.module.video.R.id.video_act_refreshrlyt, 4);
        sViewsWithIds.put(com.module.video.R.id.video_act_refresh_iv, 5);
        sViewsWithIds.put(com.module.video.R.id.video_act_refresh, 6);
        sViewsWithIds.put(com.module.video.R.id.video_act_title, 7);
        sViewsWithIds.put(com.module.video.R.id.video_act_back, 8);
        sViewsWithIds.put(com.module.video.R.id.video_act_refreshlayout, 9);
        sViewsWithIds.put(com.module.video.R.id.video_act_classheader, 10);
        sViewsWithIds.put(com.module.video.R.id.video_act_recyclerview, 11);
        sViewsWithIds.put(com.module.video.R.id.video_act_network_errorview, 12);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills the array before the private constructor runs,
        // so the super call can take its views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QjActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included binding, which arrives in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) bindings[1], (android.widget.ImageView) bindings[8]
                , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[10], (com.comm.widget.empty.StatusView) bindings[12]
                , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[11], (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3], (android.widget.LinearLayout) bindings[2]);
        // Makes this binding the container of the included one.
        setContainedBinding(this.includeCtrlLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the root's layout tag is cleared; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind for this binding and its child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own flag (see the flag mapping at the end). The child is
            // invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        includeCtrlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if either this binding or the included one has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCtrlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCtrlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id returns false.
            case 0:
                return onChangeIncludeCtrlLayout((com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCtrlLayout(com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding IncludeCtrlLayout, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1; any other field id returns false
        // without marking anything.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags under the same lock that invalidateAll and
            // onChangeIncludeCtrlLayout use.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(includeCtrlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCtrlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
