/*
 * Finds the activity's views inside the given root view and assigns them to the activity's public
 * fields, using the same ids as its @BindView annotations. Each lookup passes ViewFinder the id, a
 * string from StringDecoder and the expected class. unbind clears those fields and works once per
 * binding.
 */
package com.dravato.weather.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAlertWarnDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is null after unbind.
     */
    public QjAlertWarnDetailActivity target;

    @UiThread
    public QjAlertWarnDetailActivity_ViewBinding(QjAlertWarnDetailActivity target, View source) {
        this.target = target;

        target.ivAlertWarnDetailBack = ViewFinder.findViewAsType(source, R.id.iv_alert_warn_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailCityName = ViewFinder.findViewAsType(source, R.id.tv_alert_warn_detail_city_name, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
        target.flAlertWarnDetailHeadLayout = ViewFinder.findViewAsType(source, R.id.fl_alert_warn_detail_head_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.alertWarnDetailPager = ViewFinder.findViewAsType(source, R.id.alert_warn_detail_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
        target.magicIndicator = ViewFinder.findViewAsType(source, R.id.me_tab, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
        target.tabMoreRl = ViewFinder.findViewAsType(source, R.id.tab_more_ll_, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mLayoutTab = ViewFinder.findViewAsType(source, R.id.layout_tab_, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QjAlertWarnDetailActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.ivAlertWarnDetailBack = null;
        target.tvAlertWarnDetailCityName = null;
        target.flAlertWarnDetailHeadLayout = null;
        target.alertWarnDetailPager = null;
        target.magicIndicator = null;
        target.tabMoreRl = null;
        target.mLayoutTab = null;
    }
}
