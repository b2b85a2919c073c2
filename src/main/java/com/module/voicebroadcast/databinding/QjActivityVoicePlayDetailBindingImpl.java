/*
 * Fills the voice broadcast binding. It finds the twelve views at creation and shows the model's
 * voicePlayContent LiveData in textContent. The back, play and settings taps go to the model's
 * pageFinish, startPlayVoice and turnToSettingPage. Three dirty bits decide what executeBindings
 * redoes: 0x1 when the LiveData changes, 0x2 when a new model is set and 0x4 for a full rebind.
 * The text is refreshed for any of them, the listeners only for 0x2 or 0x4.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

import unnamed.BR;

public class QjActivityVoicePlayDetailBindingImpl extends QjActivityVoicePlayDetailBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 12 of a 13-slot array, with slot 0 for the root. The casts in the
        // constructor below must follow this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.voicebroadcast.R.id.icon_back, 1);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.image_play, 2);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.image_setting, 3);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.layout_ad_container, 4);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.layout_black_position, 5);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.layout_news, 6);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.layout_play_top, 7);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.layout_recyclerview_news, 8);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.scroll_view, 9);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.skycon_flyt, 10);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.text_content, 11);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.weather_container, 12);
    }

    public QjActivityVoicePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private QjActivityVoicePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables: slot 0, filled by the voicePlayContent
        // LiveData in executeBindings.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.FrameLayout) bindings[4],
                (android.view.View) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[9],
                (android.widget.FrameLayout) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.FrameLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. With it, executeBindings passes both checks and redoes
            // the text and all three listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((QjVoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QjVoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the model bit. requestRebind then leaves the actual text and listener update to
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the LiveData registered in slot 0 changes; BR._all covers its whole value.
        // Marking 0x1 and returning true asks for a rebind in which only the text is redone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving while bindings run
            // therefore sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QjVoiceViewModel viewModel = mViewModel;
        MutableLiveData<String> content = null;
        // 0x7 covers all three bits, so a new model (0x2) and a content change (0x1) each refresh
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.voicePlayContent
            if (viewModel != null) {
                content = viewModel.getVoicePlayContent();
            }
            // Registers this LiveData in observer slot 0, or drops the previous one when it is
            // null. Its changes reach onFieldChange only once a lifecycle owner has been set on
            // the binding.
            updateLiveDataRegistration(0, content);
            // A missing model, a missing LiveData or a LiveData with no value yet all leave the
            // text empty.
            this.textContent.setText(content == null ? null : content.getValue());
        }
        // 0x6 holds the model and full-rebind bits. A content change alone (0x1 & 0x6 = 0) keeps
        // the listeners already set.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each listener holds the model captured above, so with no model the taps do nothing
            // until a later setViewModel and rebind.
            this.iconBack.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.pageFinish();
                }
            });
            this.imagePlay.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.startPlayVoice();
                }
            });
            this.imageSetting.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.turnToSettingPage();
                }
            });
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.voicePlayContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
