/*
 * Exposes the switch of one on/off row together with the settings view model and an int type that
 * selects which setting the row controls. Both are passed in through abstract setters and read
 * back through the getters.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/** An on/off switch row of the voice settings (qj_voice_switch_timing): type 0 auto play, 1 timed play. */
public abstract class QjVoiceSwitchTimingBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchButton;

    @Nullable
    protected VoiceSettingViewModel mViewModel;

    /**
     * Stays 0 until setType is called; it is the key handed to the view model.
     */
    protected int mType;

    protected QjVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

    @Nullable
    public VoiceSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Not reachable through setVariable in the shown subclass, so it has to be called directly.
     */
    public abstract void setType(int type);

    public int getType() {
        return mType;
    }
}
