/*
 * Binds the share activity's views and routes their clicks, in Butter Knife style. The constructor
 * looks up each required view in source by its id and assigns it to the matching field on target.
 * For the four button views it also keeps the view and sets a listener that calls target.click.
 * unbind undoes all of this and may run only once per binding.
 */
package com.dravato.weather.business.rank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
  public QjRankingShareActivity target;

  public View viewQq;

  public View viewWx;

  public View viewPyy;

  public View viewClose;

  @UiThread
  public QjRankingShareActivity_ViewBinding(final QjRankingShareActivity target, View source) {
    this.target = target;

    // One local is reused for each button, so it is stored in its own field right after lookup.
    View view;
    target.ivSharePic = ViewFinder.findRequiredViewAsType(source,  2131297453,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // Lookup and cast are separate steps so the plain View can be kept for the listener and for
    // unbind.
    view = ViewFinder.findRequiredView(source,  2131297430,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.qq = ViewFinder.castView(view,  2131297430,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    viewQq = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // until unbind removes the listener.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source,  2131297467,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.wx = ViewFinder.castView(view,  2131297467,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    viewWx = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source,  2131297429,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.pyy = ViewFinder.castView(view,  2131297429,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    viewPyy = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source,  2131297400,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_close = ViewFinder.castView(view,  2131297400,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    viewClose = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so the field can be nulled before the target's views are cleared.
    QjRankingShareActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // With target nulled, a second unbind call hits the check above and throws
    // IllegalStateException.
    this.target = null;
    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Removing each listener drops the anonymous listeners and the activity they capture.
    // ivSharePic had no listener, so it only needs its target field cleared.
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewPyy.setOnClickListener(null);
    viewPyy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
