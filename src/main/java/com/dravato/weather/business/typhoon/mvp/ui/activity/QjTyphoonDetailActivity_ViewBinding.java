/*
 * Binds the view fields of QjTyphoonDetailActivity to views found in a source hierarchy and routes
 * five clickable views to target.onViewClicked. The constructor fills the target's fields and
 * attaches the listeners. unbind clears those fields, detaches each listener and drops this
 * object's references. unbind may run only once per binding, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.dravato.weather.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.QjFixViewFlipper;
import com.dravato.weather.widget.QjMinWaterSeekView1;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjTyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that the binding was already released.
   */
  public QjTyphoonDetailActivity target;

  /**
   * Kept together with the other clickable View fields so unbind can remove the listener it
   * attached.
   */
  public View backView;

  public View seekbarStatusView;

  public View plusView;

  public View minusView;

  public View clickableView;

  @UiThread
  public QjTyphoonDetailActivity_ViewBinding(final QjTyphoonDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a cast field on the target and a click listener.
    View view;
    // Each lookup passes the source hierarchy, the view id and a decoded string. Typed lookups
    // also pass the class the result is returned as.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.layout_wth_simple_title_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map, StringDecoder.decode(new byte[]{}, new byte[]{}), MapView.class);
    target.location = ViewFinder.findRequiredViewAsType(source, R.id.location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // For clickable views, the raw View is found first and then cast separately, so the same
    // object is stored in the target field, in backView, and receives the listener.
    view = ViewFinder.findRequiredView(source, R.id.setting_menu_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAlertWarnDetailBack = ViewFinder.castView(view, R.id.setting_menu_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    backView = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // through the view until unbind removes the listener.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seekbar status icon follows the same find, cast, store and listen sequence as the back
    // button.
    view = ViewFinder.findRequiredView(source, R.id.percent10Preview, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivSeekbarStatus = ViewFinder.castView(view, R.id.percent10Preview, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    seekbarStatusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlay = ViewFinder.findRequiredViewAsType(source, R.id.rlPlay, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMinWaterSeekView1.class);
    target.mFixViewFlipper = ViewFinder.findRequiredViewAsType(source, R.id.mFixViewFlipper, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFixViewFlipper.class);
    // Plus and minus buttons both forward to the single onViewClicked handler, which must tell
    // them apart by the clicked view.
    view = ViewFinder.findRequiredView(source, R.id.waterAdd, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mPlusIV = ViewFinder.castView(view, R.id.waterAdd, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    plusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.delete, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mMinusIV = ViewFinder.castView(view, R.id.delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    minusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationAddressTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_main_sale_weather_location_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonPublishTv = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonLocation = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonStrong = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_strong, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMostTyphoonLevel = ViewFinder.findRequiredViewAsType(source, R.id.most_typhoon_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mWindDirection = ViewFinder.findRequiredViewAsType(source, R.id.wind_direction, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMineLocation = ViewFinder.findRequiredViewAsType(source, R.id.location_text, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonShare = ViewFinder.findRequiredViewAsType(source, R.id.tv_share_conten, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSaleWeatherLL = ViewFinder.findRequiredViewAsType(source, R.id.weather_main_detail_sale_weather_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mNewsTipsRl = ViewFinder.findRequiredViewAsType(source, R.id.news_tips_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
    target.expandImageView = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_content_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.bottom_view = ViewFinder.findRequiredViewAsType(source, R.id.bottom_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.no_permission_view = ViewFinder.findRequiredViewAsType(source, R.id.no_permission_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // landscape_line and info_view are kept as plain View with no cast.
    target.landscape_line = ViewFinder.findRequiredView(source, R.id.landscape_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.info_view = ViewFinder.findRequiredView(source, R.id.info_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // clickable_view gets no target field and is reachable only through clickableView for removing
    // its listener.
    view = ViewFinder.findRequiredView(source, R.id.clickable_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    clickableView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been nulled.
    QjTyphoonDetailActivity target = this.target;
    if (target == null) {
      // target is set in the constructor and nulled only below, so this throws only on a repeated
      // unbind.
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Marking the binding as released before clearing makes any later unbind call fail at the
    // check above.
    this.target = null;

    // Every field set in the constructor is nulled so the activity holds no references to the
    // bound views.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // Each listener is removed before its reference is dropped. Without this, the views would keep
    // the captured activity alive through the anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    seekbarStatusView.setOnClickListener(null);
    seekbarStatusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
