/*
 * Fills QjHourItemHolder's annotated view fields from the item view and clears them again on
 * unbind. Each lookup is required and is checked against the expected widget type.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjHourItemHolder_ViewBinding implements Unbinder {
  public QjHourItemHolder target;

  @UiThread
  public QjHourItemHolder_ViewBinding(QjHourItemHolder target, View source) {
    this.target = target;

    // Each lookup is required. The decoded string describes the field when the lookup fails, and
    // findRequiredViewAsType also checks the view's class.
    target.rootView = ViewFinder.findRequiredView(source, R.id.rootView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.hour, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findRequiredViewAsType(source, R.id.desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.temp, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind = ViewFinder.findRequiredViewAsType(source, R.id.wind, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind_level = ViewFinder.findRequiredViewAsType(source, R.id.wind_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before the fields are cleared, so calling unbind a second time throws
    // IllegalStateException.
    QjHourItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
    target.wind = null;
    target.wind_level = null;
  }
}
