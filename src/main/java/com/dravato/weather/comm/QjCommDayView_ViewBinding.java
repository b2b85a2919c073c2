/*
 * Fills the five view fields of a QjCommDayView by finding each id inside a source view and
 * casting it to the field's type. unbind clears those fields and the stored target.
 */
package com.dravato.weather.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCommDayView_ViewBinding implements Unbinder {
  public QjCommDayView target;

  /**
   * Must run on the UI thread; assigns each field from the matching R id.
   */
  @UiThread
  public QjCommDayView_ViewBinding(QjCommDayView target, View source) {
    this.target = target;

    target.dayTipsTv = ViewFinder.findRequiredViewAsType(source, R.id.qj_comm_day_tips_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temperatureTv = ViewFinder.findRequiredViewAsType(source, R.id.qj_comm_day_temperature_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.airQualityTv = ViewFinder.findRequiredViewAsType(source, R.id.qj_comm_day_air_quality_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.dayIconIV = ViewFinder.findRequiredViewAsType(source, R.id.qj_comm_day_icon_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.dayDescTv = ViewFinder.findRequiredViewAsType(source, R.id.qj_comm_day_desc_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCommDayView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Clearing the stored target first makes any later unbind fail, and nulling the fields drops
    // the card's references to its views.
    this.target = null;

    target.dayTipsTv = null;
    target.temperatureTv = null;
    target.airQualityTv = null;
    target.dayIconIV = null;
    target.dayDescTv = null;
  }
}
