/*
 * Writes the AQI holder's three view fields by looking each id up under the item's root view and
 * casting it to the field's type, and clears them again on unbind. ButterKnife.bind in the holder
 * constructor is what creates this object.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 空气质量
 *
 */
public class QjDetail15AqiItemHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public QjDetail15AqiItemHolder target;


    @UiThread
    public QjDetail15AqiItemHolder_ViewBinding(QjDetail15AqiItemHolder target, View source) {
        this.target = target;
        target.airQualityItemView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_item_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
        target.mLayoutRoot = ViewFinder.findRequiredViewAsType(source, R.id.layout_root, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.firstGuideLayout = ViewFinder.findRequiredViewAsType(source, R.id.first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QjDetail15AqiItemHolder target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Dropping the holder reference and then its view fields leaves the holder with no
        // references to the item views.
        this.target = null;
        target.airQualityItemView = null;
        target.mLayoutRoot = null;
        target.firstGuideLayout = null;
    }
}
