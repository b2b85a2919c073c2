/*
 * Binds the alert detail fragment's view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each layout id under the given source view through
 * ViewFinder, passing the view class the field needs, and writes the result straight into the
 * fragment's field. unbind drops the fragment reference first and then nulls every bound field.
 * Binding is meant to happen once per inflated layout and unbinding once; a second unbind fails
 * instead of doing nothing.
 */
package com.dravato.weather.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjExpandableTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the binding as already
     * released.
     */
    public QjAlertWarnDetailFragment target;

    @UiThread
    public QjAlertWarnDetailFragment_ViewBinding(QjAlertWarnDetailFragment target, View source) {
        // Stored so that unbind reaches the same fragment whose fields are filled below.
        this.target = target;

        // Each lookup passes the root view, the layout id, a decoded description string and the
        // expected class; the fields are assigned from this class, so they must not be private on
        // the fragment.
        target.mNestedScrollView = ViewFinder.find(source, R.id.mNestedScrollView, StringDecoder.decode(new byte[]{}, new byte[]{}), NestedScrollView.class);
        target.ivAlertWarnIcon = ViewFinder.find(source, R.id.iv_alert_warn_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailTitle = ViewFinder.find(source, R.id.tv_alert_warn_detail_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Looked up as QjExpandableTextView rather than TextView, so the view under this id must
        // be that custom class.
        target.tvAlertWarnDetailContent = ViewFinder.find(source, R.id.tv_alert_warn_detail_content, StringDecoder.decode(new byte[]{}, new byte[]{}), QjExpandableTextView.class);
        // Requested as RelativeLayout, so the fragment's field for this id must accept a
        // RelativeLayout.
        target.llAlertWarnDetailLayout = ViewFinder.find(source, R.id.ll_alert_warn_detail_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.tvAlertWarnDetailSource = ViewFinder.find(source, R.id.tv_alert_warn_detail_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvAlertWarnReleaseTime = ViewFinder.find(source, R.id.tv_alert_warn_release_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.guideRecyclerview = ViewFinder.find(source, R.id.guideRecyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.gradeRecyclerview = ViewFinder.find(source, R.id.gradeRecyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.llGuide = ViewFinder.find(source, R.id.ll_guide, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llContent = ViewFinder.find(source, R.id.ll_content, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llOverdue = ViewFinder.find(source, R.id.ll_overdue, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.alertWarnOverdueIc = ViewFinder.find(source, R.id.alert_warn_overdue_ic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.alertWarnOverdueTv = ViewFinder.find(source, R.id.alert_warn_overdue_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.llGrade = ViewFinder.find(source, R.id.ll_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mImageShadow = ViewFinder.find(source, R.id.mImageShadow, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        QjAlertWarnDetailFragment target = this.target;
        // A repeated unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cleared before the fields, so any later call is stopped by the check above.
        this.target = null;

        // Dropping every view reference lets the destroyed view hierarchy be collected while the
        // fragment object itself lives on.
        target.mNestedScrollView = null;
        target.ivAlertWarnIcon = null;
        target.tvAlertWarnDetailTitle = null;
        target.tvAlertWarnDetailContent = null;
        target.llAlertWarnDetailLayout = null;
        target.tvAlertWarnDetailSource = null;
        target.tvAlertWarnReleaseTime = null;
        target.guideRecyclerview = null;
        target.gradeRecyclerview = null;
        target.llGuide = null;
        target.llContent = null;
        target.llOverdue = null;
        target.alertWarnOverdueIc = null;
        target.alertWarnOverdueTv = null;
        target.llGrade = null;
        target.mImageShadow = null;
    }
}
