/*
 * Looks up the five views of the 24-hour holder's item by id, writes them into its public fields,
 * and clears them on unbind. Four lookups cast to the field's declared type, while the mask is
 * fetched as a plain View because its field is typed View.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjHour24ItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 24小时预报
 *
 */
public class QjDetail15Hour24ItemHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind.
     */
    public QjDetail15Hour24ItemHolder target;

    @UiThread
    public QjDetail15Hour24ItemHolder_ViewBinding(QjDetail15Hour24ItemHolder target, View source) {
        this.target = target;


        target.voiceView = ViewFinder.findRequiredViewAsType(source, R.id.voice_view, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.detailItemView = ViewFinder.findRequiredViewAsType(source, R.id.detail_item_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHour24ItemView.class);
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mAdContainer = ViewFinder.findRequiredViewAsType(source, R.id.ad_container, StringDecoder.decode(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
        target.adMask = ViewFinder.findRequiredView(source, R.id.ad_mask, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @CallSuper
    @Override
    public void unbind() {
        QjDetail15Hour24ItemHolder target = this.target;
        if (target == null) {
            // A repeated unbind fails here, since the first one already set target to null.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared before the fields, so the holder keeps no references to the item views
        // afterwards.
        this.target = null;


        target.voiceView = null;
        target.detailItemView = null;
        target.rootView = null;

        target.mAdContainer = null;
        target.adMask = null;

    }
}
