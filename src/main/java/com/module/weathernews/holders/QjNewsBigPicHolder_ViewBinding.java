/*
 * Binds the nine views of the big-picture news row to the public fields of QjNewsBigPicHolder and
 * clears them again on unbind. The constructor looks up each view by its resource id in the source
 * view, passing the class the field expects, and stores it on the target. unbind releases the same
 * nine fields. The holder's code null-checks only ivAdClose and tvGtime among these fields.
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

public class QjNewsBigPicHolder_ViewBinding implements Unbinder {
  public QjNewsBigPicHolder target;

  @UiThread
  public QjNewsBigPicHolder_ViewBinding(QjNewsBigPicHolder target, View source) {
    // Stored for unbind, which treats a null target as a binding that was already released.
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAs(source, R.id.tv_title, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.ivBigImg = ViewFinder.findRequiredViewAs(source, R.id.iv_big_img, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
    target.tvSource = ViewFinder.findRequiredViewAs(source, R.id.tv_source, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvCreativeContent = ViewFinder.findRequiredViewAs(source, R.id.tv_creative_content, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.llItem = ViewFinder.findRequiredViewAs(source, R.id.ll_item, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.tvAdIdentity = ViewFinder.findRequiredViewAs(source, R.id.tv_adIdentity, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvSeeCount = ViewFinder.findRequiredViewAs(source, R.id.tv_see_count, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), TextView.class);
    target.ivAdClose = ViewFinder.findRequiredViewAs(source, R.id.iv_ad_close, StringDecoder.decrypt(new byte[]{},
        new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsBigPicHolder target = this.target;
    // Throws when unbind runs a second time, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}));
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound view needs a matching
    // line in both places.
    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
    target.tvAdIdentity = null;
    target.tvGtime = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
