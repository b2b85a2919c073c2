/*
 * Drives one on/off switch from the view model and an int type. The setters set bit 0x1 or 0x2 and
 * request a rebind. executeBindings clears the bits and, once a view model exists, shows the
 * stored state and reports each user change with the row's type.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class QjVoiceSwitchTimingBindingImpl extends QjVoiceSwitchTimingBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // switch_button takes slot 1 and the root slot 0, hence the size 2 below.
        sViewsWithIds.put(com.module.voicebroadcast.R.id.switch_button, 1);
    }

    public QjVoiceSwitchTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QjVoiceSwitchTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to no variable; it makes the first pass count as pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // type is not a layout variable and returns false here.
        if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setType(int type) {
        this.mType = type;
        synchronized (this) {
            // Rebinds without announcing a property change.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so later setter calls set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VoiceSettingViewModel viewModel = mViewModel;
        // Copied so the listener lambda keeps the type of this pass.
        final int type = mType;
        // 0x7 covers both variable bits and the initial 0x4. With no view model the switch is left
        // as it is: for example, setType(1) alone sets 0x2 but changes nothing while viewModel is
        // null.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // the switch shows the stored state, then tells the view model of each change
            this.switchButton.setOnCheckedChangeListener(null);
            // The checked state comes from isLayoutPlayChecked for this row's type.
            this.switchButton.setChecked(viewModel.isLayoutPlayChecked(type));
            // Each later user change calls onTimeChecked with the new state and the captured type.
            ViewBindingAdapters.bindOnCheckedChange(this.switchButton, isChecked -> viewModel.onTimeChecked(isChecked, type));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
