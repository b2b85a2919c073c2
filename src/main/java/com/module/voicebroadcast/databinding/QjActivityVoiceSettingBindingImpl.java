/*
 * Binds the voice-setting screen to a VoiceSettingViewModel. It wires three click targets to
 * view-model methods and pushes two LiveData checked states into included switch layouts. Changes
 * are recorded as bits in mDirtyFlags under the object lock. executeBindings snapshots and clears
 * those bits, then reads only the model values whose masks are hit. Four included child bindings
 * share this binding's view model and lifecycle owner, and invalidate, pending-check and execute
 * calls are forwarded to them.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BR;

public class QjActivityVoiceSettingBindingImpl extends QjActivityVoiceSettingBinding implements unnamed.ClickHandler.Listener {

    /**
     * The 23 is the total number of slots (indices 0 to 22) in the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 2 holds one qj_voice_switch_timing include in slot 7. Slot 3 holds two
        // qj_voice_remind_switch includes in slots 8 and 9, and slot 4 holds one timing include in
        // slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"qj_voice_switch_timing"},
            new int[] {7},
            new int[] {com.module.voicebroadcast.R.layout.qj_voice_switch_timing});
        sIncludes.setIncludes(3, 
            new String[] {"qj_voice_remind_switch", "qj_voice_remind_switch"},
            new int[] {8, 9},
            new int[] {com.module.voicebroadcast.R.layout.qj_voice_remind_switch, com.module.voicebroadcast.R.layout.qj_voice_remind_switch});
        sIncludes.setIncludes(4, 
            new String[] {"qj_voice_switch_timing"},
            new int[] {10},
            new int[] {com.module.voicebroadcast.R.layout.qj_voice_switch_timing});
        // Keys are view ids and values are the slots 11 to 22 that mapBindings fills for views it
        // locates by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299284, 11);
        sViewsWithIds.put(2131299268, 12);
        sViewsWithIds.put(2131299285, 13);
        sViewsWithIds.put(2131300137, 14);
        sViewsWithIds.put(2131299286, 15);
        sViewsWithIds.put(2131299282, 16);
        sViewsWithIds.put(2131298126, 17);
        sViewsWithIds.put(2131299287, 18);
        sViewsWithIds.put(2131299277, 19);
        sViewsWithIds.put(2131300138, 20);
        sViewsWithIds.put(2131299288, 21);
        sViewsWithIds.put(2131299278, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 3, attached to mboundView6, ends in onSetRepeatTimeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 1, attached to iconBack, ends in pageFinish. mCallback11 is id 2, on
     * layoutPlayTime, and ends in onPlayTimeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root once and returns the filled 23-slot array, which the private
     * constructor casts to view types.
     */
    public QjActivityVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjActivityVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields: ids 0 to 3 are the included bindings and
        // ids 4 and 5 are the two LiveData registrations handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[8]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[9]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[7]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoVoicePlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links each included binding to this one, so the children rebind as part of this
        // binding's pass.
        setContainedBinding(this.switchEveryDay);
        setContainedBinding(this.switchEveryTime);
        setContainedBinding(this.switchNotUse);
        setContainedBinding(this.switchTiming);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding can return it
        // for that view.
        setRootTag(root);
        // listeners
        mCallback11 = new unnamed.ClickHandler(this, 2);
        mCallback12 = new unnamed.ClickHandler(this, 3);
        mCallback10 = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 rather than OR-ing. Every mask tested in executeBindings
     * contains 0x80, so every block runs on the next pass. Each child is invalidated before one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        switchNotUse.invalidateAll();
        switchEveryDay.invalidateAll();
        switchEveryTime.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true on this binding's own non-zero flags, read under the same lock the setters use,
     * or on any child with pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchEveryDay.hasPendingBindings()) {
            return true;
        }
        if (switchEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value that
     * is not a VoiceSettingViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set, so the next pass reads the new reference. 0x40
     * lies in masks 0xd0, 0xe0 and 0xc0, so both LiveData fields are re-fetched and re-registered
     * and all four children get the model. A null model pushes null checked states.
     */
    @Override
    public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all four children so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchEveryDay.setLifecycleOwner(lifecycleOwner);
        switchEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given at registration: 0 to 3 are the included bindings, 4
     * and 5 are the LiveData slots registered in executeBindings. Returning true asks for a
     * rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEveryTime((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitchTiming((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeSwitchNotUse((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeSwitchEveryDay((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only for BR._all. A change reported for a specific
     * property id returns false and causes no rebind.
     */
    private boolean onChangeSwitchEveryTime(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchTiming(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchEveryDay(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0xd0 but not 0xe0. The next pass therefore re-reads everyDayChecked
     * only and leaves everyTimeChecked untouched.
     */
    private boolean onChangeViewModelEveryDayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryDayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveryTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryTimeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock. A change arriving while views are updated sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEveryDayCheckedGet = null;
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEveryTimeCheckedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEveryDayChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEveryTimeChecked = null;

        // 0xd0 is 0x80 | 0x40 | 0x10: a full invalidate, a new model, or an everyDayChecked
        // change. For example, with only 0x20 set, 0x20 & 0xd0 is 0 and this block is skipped.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyDayChecked
                    viewModelEveryDayChecked = viewModel.getEveryDayChecked();
                }
                // Re-points observation slot 4 at the current LiveData. With a null model it
                // receives null, which drops the earlier observation.
                updateLiveDataRegistration(4, viewModelEveryDayChecked);


                if (viewModelEveryDayChecked != null) {
                    // read viewModel.everyDayChecked.getValue()
                    viewModelEveryDayCheckedGet = viewModelEveryDayChecked.getValue();
                }
        }
        // 0xe0 is 0x80 | 0x40 | 0x20, the same pattern for everyTimeChecked in slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyTimeChecked
                    viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                }
                updateLiveDataRegistration(5, viewModelEveryTimeChecked);


                if (viewModelEveryTimeChecked != null) {
                    // read viewModel.everyTimeChecked.getValue()
                    viewModelEveryTimeCheckedGet = viewModelEveryTimeChecked.getValue();
                }
        }
        // Runs only after invalidateAll. Listeners and the fixed child types are constants here,
        // so they are set once and not on each model update.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconBack.setOnClickListener(mCallback10);
            this.layoutPlayTime.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.switchEveryDay.setCurrentType(unnamed.UpgradeState.EVERY_DAY);
            this.switchEveryTime.setCurrentType(unnamed.UpgradeState.EVERY_TIME);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.switchEveryDay.setIsChecked(viewModelEveryDayCheckedGet);
        }
        // 0xc0 is 0x80 | 0x40, so children receive the model on a full invalidate or setViewModel,
        // not on LiveData changes.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.switchEveryDay.setViewModel(viewModel);
                this.switchEveryTime.setViewModel(viewModel);
                this.switchNotUse.setViewModel(viewModel);
                this.switchTiming.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.switchEveryTime.setIsChecked(viewModelEveryTimeCheckedGet);
        }
        // Children are executed on every pass, after their variables were set above, so they see
        // this pass's values.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchEveryDay);
        executeBindingsOn(switchEveryTime);
        executeBindingsOn(switchTiming);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same reference. With no model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel_2 = mViewModel;


                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    viewModel_2.onSetRepeatTimeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                // viewModel
                com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel_3 = mViewModel;


                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {




                    viewModel_3.pageFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchEveryTime
        flag 1 (0x2L): switchTiming
        flag 2 (0x4L): switchNotUse
        flag 3 (0x8L): switchEveryDay
        flag 4 (0x10L): viewModel.everyDayChecked
        flag 5 (0x20L): viewModel.everyTimeChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
