/*
 * Binds the fragment's four view fields from the inflated layout and routes taps on the location
 * text to the fragment's onViewClicked. unbind reverses this: it clears the fields and the
 * listener, and a second call throws.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjQuickAddFragment_ViewBinding implements Unbinder {
  private QjQuickAddFragment target;

  /**
   * Holds the location view so unbind can detach its click listener.
   */
  private View viewddd;

  @UiThread
  public QjQuickAddFragment_ViewBinding(final QjQuickAddFragment target, View source) {
    this.target = target;

    target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The location view is looked up once and serves both as the tvClickLocation field and as the
    // click source.
    View view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewddd = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjQuickAddFragment target = this.target;
    // target is nulled just below, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.cityRecycleView = null;
    target.tvLocationCityHint = null;
    target.tvClickLocation = null;
    target.mStatusView = null;

    // Clearing the listener drops the view's reference to the fragment.
    viewddd.setOnClickListener(null);
    viewddd = null;
  }
}
