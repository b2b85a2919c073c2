package com.dravato.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

/**
 * Finds required views and inject into the class
 */
public class QjPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  public QjPreventGuideAdapter.PreventGuideHolder holder;

  /**
   * Initializer with PreventGuideHolder and its parent view
   *
   * @param holder the view holder where views are injected
   * @param source the view holder parent view
   */
  @UiThread
  public QjPreventGuideAdapter$PreventGuideHolder_ViewBinding(QjPreventGuideAdapter.PreventGuideHolder holder,
      View source) {
    this.holder = holder;

    holder.tvNumber = ViewFinder.findViewAs(source, 2131299700,
        StringDecoder.decode(new byte[] {},
        new byte[] {}), TextView.class);
    holder.tvContent = ViewFinder.findViewAs(source, 2131299605,
        StringDecoder.decode(new byte[] {},
        new byte[] {}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGuideAdapter.PreventGuideHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[] {},
        new byte[] {}));
    }
    this.holder = null;

    holder.tvNumber = null;
    holder.tvContent = null;
  }
}
