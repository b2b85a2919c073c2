/*
 * Implements the repeat-item binding. Each setter stores its variable, sets a dirty bit and
 * requests a rebind, and executeBindings later pushes only the dirty parts onto textDate. Bit 0x1
 * marks the item, 0x2 the click dispatcher and 0x4 a full invalidation; the view is touched only
 * for 0x1 or 0x4. Clicks go through one ClickCallback whose handler reads the current item and
 * dispatcher when the click happens. All reads and writes of the dirty flags are made under the
 * instance lock.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.comm.widget.radius.RadiusTextView;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.ClickDispatcher;
import unnamed.SelectItem;
import unnamed.ViewBindingAdapters;

public class QjVoiceLayoutItemRepeatBindingImpl extends QjVoiceLayoutItemRepeatBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public QjVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects this layout's single view into a one-slot array, and index 0 is the
        // root RadiusTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QjVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadiusTextView) bindings[0]
            );
        this.textDate.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // This runs after mCallback3 is created, because the pass it schedules installs mCallback3
        // as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind: 0x4 & 0x5 and 0x4 & 0x4 are both
                // non-zero, so text, selection and listener are all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (BindingIds.timeEntity == variableId) {
            setTimeEntity((SelectItem) variable);
        }
        else if (BindingIds.onClickListener == variableId) {
            setOnClickListener((ClickDispatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeEntity(@Nullable SelectItem TimeEntity) {
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes text and selection but does not
            // reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.timeEntity);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable ClickDispatcher OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so no view changes. The new dispatcher
            // is simply read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit, and that bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeEntityGetDesc = null;
        boolean timeEntityIsSelected = false;
        SelectItem timeEntity = mTimeEntity;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves selected false and desc null, and the string concatenation
                // below then gives the text null.
                if (timeEntity != null) {
                    // read timeEntity.desc
                    timeEntityGetDesc = timeEntity.getDesc();
                    // read timeEntity.selected
                    timeEntityIsSelected = timeEntity.isSelected();
                }
                // read ("")+(timeEntity.desc)
                timeEntityGetDesc = ("") + (timeEntityGetDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Selection and text both come from the same item snapshot taken above.
            ViewBindingAdapters.bindTimeRepeatSelected(this.textDate, timeEntityIsSelected);
            TextViewBindingAdapter.setText(this.textDate, timeEntityGetDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed only on a full invalidation, because mCallback3 never
            // changes.
            this.textDate.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // timeEntity
        SelectItem timeEntity = mTimeEntity;
        // onClickListener
        ClickDispatcher onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // A null dispatcher drops the click. When a dispatcher is set, it receives the item even
        // if that item is null.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            onClickListener.dispatchClick(timeEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEntity
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
