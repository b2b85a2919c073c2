/*
 * Assigns each view field of a QjNewsInfoVideoPlayHolder by looking up its id in a root view with
 * ViewFinder, and unbind sets them all back to null. The constructor must run first, and unbind
 * may run only once.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.component.videoplayer.QjQSVideoView;
import com.module.weathernews.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which clears it.
   */
  public QjNewsInfoVideoPlayHolder target;

  @UiThread
  public QjNewsInfoVideoPlayHolder_ViewBinding(QjNewsInfoVideoPlayHolder target, View source) {
    this.target = target;

    target.qsVideoView = ViewFinder.findView(source, R.id.qsVideoView, StringDecoder.decode(new byte[]{}, new byte[]{}), QjQSVideoView.class);
    target.tv_title = ViewFinder.findView(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_see_count = ViewFinder.findView(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_like_count = ViewFinder.findView(source, R.id.tv_like_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_source = ViewFinder.findView(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // view_cover is the only field looked up with findRequiredView and no class, so it is typed as
    // a plain View.
    target.view_cover = ViewFinder.findRequiredView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_video_like = ViewFinder.findView(source, R.id.iv_video_like, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.iv_video_like_lottie = ViewFinder.findView(source, R.id.iv_video_like_lottie, StringDecoder.decode(new byte[]{}, new byte[]{}), LottieAnimationView.class);
    target.tv_date = ViewFinder.findView(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.layLike = ViewFinder.findView(source, R.id.layLike, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mParentCard = ViewFinder.findView(source, R.id.mParentCard, StringDecoder.decode(new byte[]{}, new byte[]{}), CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsInfoVideoPlayHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulls every view field so the holder no longer refers to the views.
    target.qsVideoView = null;
    target.tv_title = null;
    target.tv_see_count = null;
    target.tv_like_count = null;
    target.tv_source = null;
    target.view_cover = null;
    target.iv_video_like = null;
    target.iv_video_like_lottie = null;
    target.tv_date = null;
    target.layLike = null;
    target.mParentCard = null;
  }
}
