/*
 * ButterKnife binding for QjLivingItemHolder: the constructor looks up each required view by its
 * id inside source and stores it in the holder's public fields, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjLivingItemHolder_ViewBinding implements Unbinder {
  public QjLivingItemHolder target;

  @UiThread
  public QjLivingItemHolder_ViewBinding(QjLivingItemHolder target, View source) {
    this.target = target;

    target.mRootView = ViewFinder.findRequiredViewAsType(source, 2131298241, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.mGridView = ViewFinder.findRequiredViewAsType(source, 2131298240, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, 2131296991, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, 2131299693, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextButtonReadMore = ViewFinder.findRequiredViewAsType(source, 2131296612, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjLivingItemHolder target = this.target;
    if (target == null) {
      // unbind works once per binding; a second call finds target already null and throws.
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // These five assignments mirror the five lookups in the constructor; a new @BindView field
    // needs a line in both places.
    target.mRootView = null;
    target.mGridView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
    target.mTextButtonReadMore = null;
  }
}
