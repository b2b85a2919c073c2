/*
 * Binds the QjDay45ItemHolderNew view fields without annotation processing at run time. The
 * constructor looks up each view inside source by the numeric id passed and assigns it to the
 * matching public field on the target. unbind releases them again, and a second unbind call fails
 * because the first one clears the target.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
  public QjDay45ItemHolderNew target;

  @UiThread
  public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew target, View source) {
    // Kept so that unbind can later reach the same holder and clear its fields.
    this.target = target;

    target.rootView = ViewFinder.findRequiredView(source, 2131299018, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.time = ViewFinder.findRequiredViewAsType(source, 2131299612, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.date = ViewFinder.findRequiredViewAsType(source, 2131299611, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, 2131297464, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.skycon = ViewFinder.findRequiredViewAsType(source, 2131299782, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, 2131299790, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.divide = ViewFinder.findRequiredView(source, 2131300136, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDay45ItemHolderNew target = this.target;
    // After one unbind the target is null, so a repeated call throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The binder drops its own reference before the fields are cleared, so a failure partway
    // through still leaves it detached.
    this.target = null;

    target.rootView = null;
    target.time = null;
    target.date = null;
    target.icon = null;
    target.skycon = null;
    target.temp = null;
    target.divide = null;
  }
}
