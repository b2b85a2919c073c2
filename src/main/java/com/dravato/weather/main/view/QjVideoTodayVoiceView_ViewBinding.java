/*
 * Fills the twelve public view fields of a QjVideoTodayVoiceView by id from a source view tree and
 * clears them again on unbind. The view's initView calls ButterKnife.bind, which constructs this
 * class, so the fields are set before any setter of the view can run. unbind works once per
 * instance. A second call throws IllegalStateException because target is cleared before the
 * fields.
 */
package com.dravato.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayVoiceView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  public QjVideoTodayVoiceView target;

  @UiThread
  public QjVideoTodayVoiceView_ViewBinding(QjVideoTodayVoiceView target, View source) {
    this.target = target;

    // Each typed lookup passes the class its field is declared with, so the inflated layout must
    // use matching view types for these ids.
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right12 = ViewFinder.findRequiredViewAsType(source, R.id.right12, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // rlyt2 is a plain View field, so it is fetched with findRequiredView and no expected class,
    // unlike the typed lookups around it.
    target.rlyt2 = ViewFinder.findRequiredView(source, R.id.rlyt2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.right21 = ViewFinder.findRequiredViewAsType(source, R.id.right21, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right22 = ViewFinder.findRequiredViewAsType(source, R.id.right22, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right23 = ViewFinder.findRequiredViewAsType(source, R.id.right23, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // This frame is later emptied and refilled by the view's setSkycon.
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.skycon_flyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideoTodayVoiceView target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // After these assignments, every setter of the view, setSkycon included, would throw
    // NullPointerException on its field.
    target.rootView = null;
    target.title = null;
    target.left1 = null;
    target.left2 = null;
    target.right1 = null;
    target.right12 = null;
    target.rlyt2 = null;
    target.right21 = null;
    target.right22 = null;
    target.right23 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
