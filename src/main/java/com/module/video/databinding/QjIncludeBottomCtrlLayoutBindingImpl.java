/*
 * Binds the video page's bottom control bar. At creation it finds the root and fifteen views by id
 * and hands them to the fields of QjIncludeBottomCtrlLayoutBinding. The layout has no variables,
 * so setVariable changes nothing and executeBindings only clears the pending flag that
 * invalidateAll sets. mDirtyFlags is only touched inside blocks synchronized on this binding.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.video.R;

public class QjIncludeBottomCtrlLayoutBindingImpl extends QjIncludeBottomCtrlLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take slots 1 to 15 and the array size passed below is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_act_ctl_definition, 1);
        sViewsWithIds.put(R.id.video_act_ctl_feedback, 2);
        sViewsWithIds.put(R.id.video_act_ctl_playtype, 3);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_desc, 4);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_tips, 5);
        sViewsWithIds.put(R.id.video_act_ctl_video_icon, 6);
        sViewsWithIds.put(R.id.video_act_ctl_video_next, 7);
        sViewsWithIds.put(R.id.video_act_ctl_video_play, 8);
        sViewsWithIds.put(R.id.video_act_ctl_video_pre, 9);
        sViewsWithIds.put(R.id.video_act_ctl_video_rlyt, 10);
        sViewsWithIds.put(R.id.video_act_ctl_video_title, 11);
        sViewsWithIds.put(R.id.video_act_ctl_volume_down, 12);
        sViewsWithIds.put(R.id.video_act_ctl_volume_rlyt, 13);
        sViewsWithIds.put(R.id.video_act_ctl_volume_seekbar, 14);
        sViewsWithIds.put(R.id.video_act_ctl_volume_up, 15);
    }

    public QjIncludeBottomCtrlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-slot array: the root goes at slot
        // 0 and each listed view at its slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QjIncludeBottomCtrlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's type in the layout, and the order must match the parent
        // constructor's parameters; a wrong type fails with a ClassCastException here. The 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tag the layout gave the root; setRootTag then stores this binding on the root
        // view.
        this.videoActCtlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this binding's only flag and stands for a full rebind. requestRebind
            // schedules executeBindings for later rather than running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs, because the
            // constructor ends with invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones right after the parent constructor returns, then narrowed to 0x1 by
     * invalidateAll. Any call made from within the parent constructor still sees 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
