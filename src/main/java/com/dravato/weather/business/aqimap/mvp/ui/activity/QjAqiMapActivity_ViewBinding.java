/*
 * Connects QjAqiMapActivity's back icon to its onClick method and undoes that link on unbind. The
 * constructor finds the required R.id.ivTitleBack view in source, keeps it in targetView and sets
 * a ClickListener that forwards to target.onClick.
 */
package com.dravato.weather.business.aqimap.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapActivity_ViewBinding implements Unbinder {
  public QjAqiMapActivity target;

  public View targetView;

  @UiThread
  public QjAqiMapActivity_ViewBinding(final QjAqiMapActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.ivTitleBack, StringDecoder.decode(new byte[]{}, new byte[]{}));
    targetView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiMapActivity target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException; unbind
    // works only once.
    if (target == null)  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    targetView.setOnClickListener(null);
    targetView = null;

  }
}
