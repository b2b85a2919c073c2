/*
 * Binds three views of a QjNewsInfoVideoAdHolder by resource id: the frame container, the divider
 * line and the cover. unbind clears those fields and the stored target. A second unbind call
 * throws IllegalStateException.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.module.weathernews.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  public QjNewsInfoVideoAdHolder target;

  @UiThread
  public QjNewsInfoVideoAdHolder_ViewBinding(QjNewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = ViewFinder.findViewAsType(source, R.id.frame_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.dividerLine = ViewFinder.findRequiredView(source, R.id.divider_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.view_cover = ViewFinder.findRequiredView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsInfoVideoAdHolder target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
