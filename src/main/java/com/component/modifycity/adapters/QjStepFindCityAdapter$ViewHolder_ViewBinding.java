/*
 * Links a ViewHolder to its one TextView: the constructor finds the view with the given id inside
 * the item view, casts it to TextView and stores it on the holder, and unbind drops both that
 * field and the holder reference.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjStepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QjStepFindCityAdapter.ViewHolder target;

  @UiThread
  public QjStepFindCityAdapter$ViewHolder_ViewBinding(QjStepFindCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.areaName = ViewFinder.castView(source, 2131299588, StringDecoder.decode(new byte[]{},  new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjStepFindCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},  new byte[]{}));
    // Clearing target first makes any second unbind call hit the throw above.
    this.target = null;

    target.areaName = null;
  }
}
