/*
 * Binds QjHour24ItemView's public view fields through the Unbinder contract. The constructor finds
 * each view in the source hierarchy by id, checks it against the expected class, and assigns it to
 * the target; unbind drops the target and nulls those fields. unbind can succeed only once per
 * binding.
 */
package com.dravato.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjHour24ItemView_ViewBinding implements Unbinder {
    public QjHour24ItemView target;

    @UiThread
    public QjHour24ItemView_ViewBinding(QjHour24ItemView target, View source) {
        this.target = target;

        // Each lookup passes the id, a decoded description and the class the field expects; the
        // binding depends on all five views being in the inflated layout.
        target.mItemRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.item_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{
  }), RecyclerViewAtViewPager2.class);
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_hour_24_root_view, StringDecoder.decode(new byte[]{}, new byte[]{
  }), LinearLayout.class);
        target.sunriseTv = ViewFinder.findRequiredViewAsType(source, R.id.home_hour_24_sunrise_tv, StringDecoder.decode(new byte[]{}, new byte[]{
  }), QjFontTextView.class);
        target.sunsetTv = ViewFinder.findRequiredViewAsType(source, R.id.home_hour_24_sunset_tv, StringDecoder.decode(new byte[]{}, new byte[]{
  }), QjFontTextView.class);
        target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{
  }), FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjHour24ItemView target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{
  }));
        }
        // The binding releases the target before clearing its fields, working from the local copy.
        this.target = null;

        // After this, the view's bound fields are null, so any later code that reads them must
        // allow for that.
        target.mItemRecyclerView = null;
        target.rootView = null;
        target.sunriseTv = null;
        target.sunsetTv = null;
        target.flTextlineAd = null;
    }
}
