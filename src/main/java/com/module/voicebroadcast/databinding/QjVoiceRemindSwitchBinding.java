/*
 * Exposes the switch of one remind row and three inputs: the settings view model, the UpgradeState
 * the row stands for, and whether it is checked. Callers set all three through the abstract
 * setters and read them back through the getters.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.UpgradeState;

/** One of the exclusive auto-play choices of the voice settings (qj_voice_remind_switch). */
public abstract class QjVoiceRemindSwitchBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchButton;

    @Nullable
    protected VoiceSettingViewModel mViewModel;

    /**
     * Type handed to the view model when this switch is turned; while null, a turn reports
     * nothing.
     */
    @Nullable
    protected UpgradeState mCurrentType;

    /**
     * Boxed, so it can be null; it is handed as is to the checked adapter.
     */
    @Nullable
    protected Boolean mIsChecked;

    protected QjVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

    /**
     * In the shown subclass, this and setIsChecked mark the row dirty and rebind, but they cannot
     * be reached through setVariable, so call them directly.
     */
    public abstract void setCurrentType(@Nullable UpgradeState currentType);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public VoiceSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public UpgradeState getCurrentType() {
        return mCurrentType;
    }

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }
}
