/*
 * Fills the four view fields of a PreventGradeHolder by looking each one up under the given source
 * view, and clears them again on unbind. The constructor stores the holder and assigns its image
 * view, both text views and the divider view. The image and text views are fetched with a type
 * check through findViewAs, and the divider is fetched untyped through findView. unbind may run
 * only once per binding, because a second call finds the stored holder already null and throws
 * IllegalStateException.
 */
package com.dravato.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

/**
 * Finds required views and inject into the class
 */
public class QjPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
  /**
   * The holder is non-null from construction until unbind sets it to null, and that null is what
   * the guard in unbind checks.
   */
  public QjPreventGradeAdapter.PreventGradeHolder holder;

  /**
   * Initializer with PreventGradeHolder and its parent view
   *
   * @param holder the view holder where views are injected
   * @param source the view holder parent view
   */
  @UiThread
  public QjPreventGradeAdapter$PreventGradeHolder_ViewBinding(QjPreventGradeAdapter.PreventGradeHolder holder,
      View source) {
    this.holder = holder;

    holder.gradeIm = ViewFinder.findViewAs(source, 2131297034,
        StringDecoder.decode(new byte[] {},
        new byte[] {}), ImageView.class);
    holder.tvName = ViewFinder.findViewAs(source, 2131299695,
        StringDecoder.decode(new byte[] {},
        new byte[] {}), TextView.class);
    holder.tvContent = ViewFinder.findViewAs(source, 2131299605,
        StringDecoder.decode(new byte[] {},
        new byte[] {}), TextView.class);
    holder.bottonLine = ViewFinder.findView(source, 2131296559,
        StringDecoder.decode(new byte[] {},
        new byte[] {}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGradeAdapter.PreventGradeHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[] {},
        new byte[] {}));
    }
    // The reference is dropped before the fields are cleared, so any repeated unbind fails at the
    // null check instead of touching the holder again.
    this.holder = null;

    holder.gradeIm = null;
    holder.tvName = null;
    holder.tvContent = null;
    holder.bottonLine = null;
  }
}
