/*
 * Holds typed references to the views of the voice settings layout and to the view model bound to
 * it, so callers reach each view without looking it up by id. An instance comes from inflate,
 * which builds the layout, or from bind, which attaches to a view already built from it. Both pass
 * the layout id and the default binding component to the data binding library. The four switch
 * fields are bindings of included layouts rather than views, each with its own inputs.
 * getViewModel returns mViewModel, which this class never assigns, so it stays null unless a
 * subclass writes it.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/** The voice settings page (qj_activity_voice_setting): auto play and its two choices, timed play, its time and days. */
public abstract class QjActivityVoiceSettingBinding extends ViewDataBinding {

    /**
     * Each view field is final and filled once by the constructor, so showing a different set of
     * views means building a new binding.
     */
    @NonNull
    public final android.widget.ImageView iconBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAutoPlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAutoVoicePlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlayTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTimingPlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

    /**
     * switchEveryDay and switchEveryTime are remind-switch bindings; reach the toggle through
     * their switchButton field and give them their view model, UpgradeState and checked flag
     * through their own setters.
     */
    @NonNull
    public final QjVoiceRemindSwitchBinding switchEveryDay;

    @NonNull
    public final QjVoiceRemindSwitchBinding switchEveryTime;

    /**
     * switchNotUse and switchTiming are timing-switch bindings, driven instead by their own view
     * model and int type.
     */
    @NonNull
    public final QjVoiceSwitchTimingBinding switchNotUse;

    @NonNull
    public final QjVoiceSwitchTimingBinding switchTiming;

    @NonNull
    public final android.widget.TextView textAutoPlayTitle;

    @NonNull
    public final android.widget.TextView textEveryDay;

    @NonNull
    public final android.widget.TextView textEveryTime;

    @NonNull
    public final android.widget.TextView textNotUse;

    @NonNull
    public final android.widget.TextView textPageTitle;

    @NonNull
    public final android.widget.TextView textPlayTime;

    @NonNull
    public final android.widget.TextView textPlayTimeTitle;

    @NonNull
    public final android.widget.TextView textRepeatTime;

    @NonNull
    public final android.widget.TextView textRepeatTitle;

    @NonNull
    public final android.view.View viewLine1;

    @NonNull
    public final android.view.View viewLine2;

    @Nullable
    protected VoiceSettingViewModel mViewModel;

    /**
     * The base class records the component, root and count of observed fields, then each view is
     * stored as given. Callers must keep this parameter order, because the types alone do not tell
     * the five ConstraintLayouts or the nine TextViews apart.
     */
    protected QjActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconBack,
            androidx.constraintlayout.widget.ConstraintLayout layoutAutoPlay,
            androidx.constraintlayout.widget.ConstraintLayout layoutAutoVoicePlay,
            androidx.constraintlayout.widget.ConstraintLayout layoutPlayTime,
            androidx.constraintlayout.widget.ConstraintLayout layoutTimingPlay,
            androidx.constraintlayout.widget.ConstraintLayout layoutTop,
            QjVoiceRemindSwitchBinding switchEveryDay,
            QjVoiceRemindSwitchBinding switchEveryTime,
            QjVoiceSwitchTimingBinding switchNotUse,
            QjVoiceSwitchTimingBinding switchTiming,
            android.widget.TextView textAutoPlayTitle,
            android.widget.TextView textEveryDay,
            android.widget.TextView textEveryTime,
            android.widget.TextView textNotUse,
            android.widget.TextView textPageTitle,
            android.widget.TextView textPlayTime,
            android.widget.TextView textPlayTimeTitle,
            android.widget.TextView textRepeatTime,
            android.widget.TextView textRepeatTitle,
            android.view.View viewLine1,
            android.view.View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.layoutAutoPlay = layoutAutoPlay;
        this.layoutAutoVoicePlay = layoutAutoVoicePlay;
        this.layoutPlayTime = layoutPlayTime;
        this.layoutTimingPlay = layoutTimingPlay;
        this.layoutTop = layoutTop;
        this.switchEveryDay = switchEveryDay;
        this.switchEveryTime = switchEveryTime;
        this.switchNotUse = switchNotUse;
        this.switchTiming = switchTiming;
        this.textAutoPlayTitle = textAutoPlayTitle;
        this.textEveryDay = textEveryDay;
        this.textEveryTime = textEveryTime;
        this.textNotUse = textNotUse;
        this.textPageTitle = textPageTitle;
        this.textPlayTime = textPlayTime;
        this.textPlayTimeTitle = textPlayTimeTitle;
        this.textRepeatTime = textRepeatTime;
        this.textRepeatTitle = textRepeatTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Left to a subclass; it accepts null as well as a model.
     */
    public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

    @Nullable
    public VoiceSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates qj_activity_voice_setting into root, adding it there only when attachToRoot is
        // true, and returns the binding made for the new view.
        return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater,
                com.module.voicebroadcast.R.layout.qj_activity_voice_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller places the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static QjActivityVoiceSettingBinding bind(@NonNull View view) {
        // The cast assumes the view was built from qj_activity_voice_setting; unlike inflate, the
        // result carries no NonNull mark.
        return (QjActivityVoiceSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                com.module.voicebroadcast.R.layout.qj_activity_voice_setting);
    }
}
