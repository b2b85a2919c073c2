/*
 * Binds a news item and a click dispatcher to a row with a big image. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * flags and, whichever bits were set, writes the title, loads or clears the image, and replaces
 * the row's click listener. The values are copied into locals at that moment, so a click uses the
 * item and dispatcher of the last pass, not ones set later without a rebind.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.BR;
import unnamed.InfoItemClickDispatcher;

public class QjVoiceNewsBigImageBindingImpl extends QjVoiceNewsBigImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the bindings array; slot 0 is the root, so mapBindings is asked for 3.
        sViewsWithIds.put(com.module.voicebroadcast.R.id.news_image, 1);
        sViewsWithIds.put(com.module.voicebroadcast.R.id.news_title, 2);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public QjVoiceNewsBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QjVoiceNewsBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 belongs to no variable; it makes the first pass count as pending before either
            // variable is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable set by id to its setter; returns false for ids this layout does not
        // declare.
        if (BR.dataBean == variableId) {
            setDataBean((QjInfoItemBean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((InfoItemClickDispatcher) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDataBean(@Nullable QjInfoItemBean dataBean) {
        this.mDataBean = dataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is also observable, so listeners on dataBean hear of the change apart from
        // the view rebind.
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable InfoItemClickDispatcher clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before reading, so a setter that runs after this point sets bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Read once so that the title, the image and the click lambda all see the same pair of
        // values.
        final QjInfoItemBean dataBean = mDataBean;
        final InfoItemClickDispatcher clickListener = mClickListener;
        // A null item clears the title.
        this.newsTitle.setText(dataBean == null ? null : dataBean.getTitle());
        // With no item or an empty URL, any Glide request on the view is cleared and the drawable
        // removed, so the view does not keep a picture from an earlier item. Otherwise Glide loads
        // the URL into the image.
        if (dataBean != null && !dataBean.getBigImageUrl().isEmpty()) {
            com.bumptech.glide.Glide.with(this.newsImage).load(dataBean.getBigImageUrl()).into(this.newsImage);
        } else {
            com.bumptech.glide.Glide.with(this.newsImage).clear(this.newsImage);
            this.newsImage.setImageDrawable(null);
        }
        // A new listener is set on every pass. Clicks with no dispatcher or no item are ignored:
        // after setDataBean(null) and a rebind, a tap does nothing.
        this.mboundView0.setOnClickListener(v -> {
            if (clickListener != null && dataBean != null) {
                clickListener.onItemClick(dataBean);
            }
        });
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
