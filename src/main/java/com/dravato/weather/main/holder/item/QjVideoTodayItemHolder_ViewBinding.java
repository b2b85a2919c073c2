/*
 * Connects each of the holder's ten view fields to the view with the matching resource id in the
 * item layout, typed to the field's class. unbind clears the holder's fields again. The binding
 * holds its target until unbind, and a second unbind throws IllegalStateException because the
 * first call sets the target to null.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravato.weather.main.view.QjVideoTodayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayItemHolder_ViewBinding implements Unbinder {
  public QjVideoTodayItemHolder target;

  @UiThread
  public QjVideoTodayItemHolder_ViewBinding(QjVideoTodayItemHolder target, View source) {
    this.target = target;

    // Each lookup passes the source view, a resource id, a decoded string and the expected class.
    // The result is assigned directly into the holder's public field.
    target.rootView = ViewFinder.findView(source,  2131299018, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findView(source,  2131299428, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.alertView = ViewFinder.findView(source,  2131300105, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.dayView = ViewFinder.findView(source,  2131300107, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.realTimeView = ViewFinder.findView(source,  2131300108, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.waterView = ViewFinder.findView(source,  2131300122, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.windView = ViewFinder.findView(source,  2131300123, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.tomorrowView = ViewFinder.findView(source,  2131300109, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.recyclerView = ViewFinder.findView(source,  2131298852, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.zanContainer = ViewFinder.findView(source,  2131300393, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before nulling the field lets the fields below still be
    // cleared, while any later call fails at the null check.
    QjVideoTodayItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing every field drops the holder's references to the layout's views once the binding is
    // released.
    target.rootView = null;
    target.playIcon = null;
    target.alertView = null;
    target.dayView = null;
    target.realTimeView = null;
    target.waterView = null;
    target.windView = null;
    target.tomorrowView = null;
    target.recyclerView = null;
    target.zanContainer = null;
  }
}
