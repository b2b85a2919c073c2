/*
 * ButterKnife binding for QjHours24ItemHolder. The constructor finds the seven views by resource
 * id in source and assigns them to the holder's public fields. unbind nulls them and may be called
 * only once.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolder_ViewBinding implements Unbinder {
  public QjHours24ItemHolder target;

  @UiThread
  public QjHours24ItemHolder_ViewBinding(QjHours24ItemHolder target, View source) {
    this.target = target;

    // Typed lookups use each field's class. moreRlyt and voiceRlyt are plain View fields, so they
    // use the untyped findRequiredView.
    target.rootView = ViewFinder.findRequiredViewAsType(source, 2131299013, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.voiceRlyt = ViewFinder.findRequiredView(source, 2131299553, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.voiceView = ViewFinder.findRequiredViewAsType(source, 2131299552, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, 2131299557, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, 2131299551, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.more = ViewFinder.findRequiredViewAsType(source, 2131299555, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.moreTips = ViewFinder.findRequiredViewAsType(source, 2131299556, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHours24ItemHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Holder methods such as setButtonView and setViewVisible read these fields, so they must not
    // run after unbind.
    target.rootView = null;
    target.voiceRlyt = null;
    target.voiceView = null;
    target.recyclerView = null;
    target.moreRlyt = null;
    target.more = null;
    target.moreTips = null;
  }
}
