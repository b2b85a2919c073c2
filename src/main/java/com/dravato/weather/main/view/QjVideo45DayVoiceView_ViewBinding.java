/*
 * Fills the ten public view fields of a QjVideo45DayVoiceView from a source view tree and clears
 * them on unbind. ButterKnife.bind on that view constructs this class, so the fields are set
 * before the view's initView returns. unbind works once per instance.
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

public class QjVideo45DayVoiceView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public QjVideo45DayVoiceView target;

  @UiThread
  public QjVideo45DayVoiceView_ViewBinding(QjVideo45DayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // rlyt1 is a plain View field, so it is fetched with findRequiredView and no expected class.
    target.rlyt1 = ViewFinder.findRequiredView(source, R.id.rlyt1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left3 = ViewFinder.findRequiredViewAsType(source, R.id.left3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right2 = ViewFinder.findRequiredViewAsType(source, R.id.right2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right3 = ViewFinder.findRequiredViewAsType(source, R.id.right3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.skycon_flyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideo45DayVoiceView target = this.target;
    // Because the constructor set target and the first unbind clears it, reaching this point with
    // null means unbind already ran.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Once these fields are null, any setter on the view dereferences a null field and throws
    // NullPointerException.
    target.rootView = null;
    target.rlyt1 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
