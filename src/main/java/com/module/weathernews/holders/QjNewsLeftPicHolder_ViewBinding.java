/*
 * Binds the six views of the left-picture news row to the public fields of QjNewsLeftPicHolder by
 * resource id and releases them on unbind. The constructor must run before unbind, and unbind may
 * run only once: a second call finds no target and throws IllegalStateException.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.module.weathernews.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsLeftPicHolder_ViewBinding implements Unbinder {
  public QjNewsLeftPicHolder target;

  @UiThread
  public QjNewsLeftPicHolder_ViewBinding(QjNewsLeftPicHolder target, View source) {
    // Kept so that unbind clears the fields of this same holder.
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAs(source, R.id.tv_title, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvSourceTime = ViewFinder.findRequiredViewAs(source, R.id.tv_source_time, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.imgOne = ViewFinder.findRequiredViewAs(source, R.id.img_one, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
    target.ivDelete = ViewFinder.findRequiredViewAs(source, R.id.iv_delete, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
    target.llItem = ViewFinder.findRequiredViewAs(source, R.id.ll_item, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsLeftPicHolder target = this.target;
    // This throw is reached only on a repeated unbind, because the first call sets target to null
    // just below.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}));
    this.target = null;

    // These six assignments mirror the constructor, so a view added there must be cleared here
    // too.
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.tvGtime = null;
    target.imgOne = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
