/*
 * Binds the views of an ad big-picture row to the public fields of QjBqtAdBigPicHolder and
 * releases them again. The constructor looks up seven views in the source view by resource id,
 * passing the class each field expects, and stores each one on the target. unbind then clears the
 * same seven fields. The constructor must run before unbind, and unbind may run only once per
 * binding.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.module.weathernews.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjBqtAdBigPicHolder_ViewBinding implements Unbinder {
  public QjBqtAdBigPicHolder target;

  @UiThread
  public QjBqtAdBigPicHolder_ViewBinding(QjBqtAdBigPicHolder target, View source) {
    // Kept so unbind can clear this same holder's fields later; a null here marks the binding as
    // already released.
    this.target = target;

    target.v_parent = ViewFinder.findRequiredViewAs(source, R.id.v_parent, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.videoRlyt = ViewFinder.findRequiredViewAs(source, R.id.video_rlyt, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ConstraintLayout.class);
    target.videoImage = ViewFinder.findRequiredViewAs(source, R.id.video_image, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
    target.videoTitle = ViewFinder.findRequiredViewAs(source, R.id.video_title, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.videoAuthor = ViewFinder.findRequiredViewAs(source, R.id.video_author, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findRequiredViewAs(source, R.id.iv_delete, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjBqtAdBigPicHolder target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}));
    // Target is dropped before the fields, so the binding no longer refers to the holder once
    // unbind returns.
    this.target = null;

    target.v_parent = null;
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.ivDelete = null;
  }
}
