/*
 * Fills the voice entry binding. It finds the play text view at creation and stores the activity
 * passed through setVoicePlayActivity or setVariable. executeBindings then sets a click listener
 * that calls that activity's onButtonClick. Two dirty bits track pending work: 0x1 when the
 * activity changes and 0x2 for a full rebind. Any set bit makes hasPendingBindings true until
 * executeBindings clears them.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

import unnamed.BR;

public class QjActivityVoiceMainBindingImpl extends QjActivityVoiceMainBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The play text takes slot 1 of a two-slot array; slot 0 is the root.
        sViewsWithIds.put(com.module.voicebroadcast.R.id.text_play, 1);
    }

    public QjActivityVoiceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QjActivityVoiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the voicePlayActivity id is applied. Any other id returns false, telling the caller
        // the variable was not taken.
        if (BR.voicePlayActivity == variableId) {
            setVoicePlayActivity((QjVoicePlayActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity) {
        this.mVoicePlayActivity = voicePlayActivity;
        synchronized (this) {
            // Marks only the activity bit. The new activity reaches the play listener once the
            // requested rebind runs executeBindings, not before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voicePlayActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The activity is read once into a local, so the listener keeps the one present when
        // bindings ran. A later setVoicePlayActivity takes effect at the next rebind. With none
        // set, taps are ignored. The listener is replaced on every pass, whichever bits were set.
        final QjVoicePlayActivity activity = mVoicePlayActivity;
        this.textPlay.setOnClickListener(v -> {
            if (activity != null) {
                activity.onButtonClick();
            }
        });
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicePlayActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
