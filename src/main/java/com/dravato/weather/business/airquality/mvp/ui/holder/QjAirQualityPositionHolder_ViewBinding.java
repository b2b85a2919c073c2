/*
 * Connects a position holder to its item layout and later releases it. The constructor looks up
 * the root, section, list, expand text and map container views and writes them into the holder's
 * fields. It also attaches listeners to the expand toggle and the position row that call
 * holder.onViewClicked. unbind clears those fields and listeners and throws if called a second
 * time, because positionHolder is nulled on the first call.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityPositionHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this to detect a repeated call.
   */
  public QjAirQualityPositionHolder positionHolder;

  /**
   * Row found under R.id.rl_aqi_position, kept only so unbind can remove its listener.
   */
  public View positionView;

  /**
   * Expand toggle view, kept only so unbind can remove its listener.
   */
  public View expandView;

  @UiThread
  public QjAirQualityPositionHolder_ViewBinding(final QjAirQualityPositionHolder holder,
                                                View source) {
    this.positionHolder = holder;
    View view;

    holder.rootView = ViewFinder.findRequiredViewAsType(source, R.id.ad_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    holder.llPosition = ViewFinder.findRequiredViewAsType(source, R.id.ll_position, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.adpositionRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.adposition_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    // The toggle is looked up once and used twice: cast into the holder's mFlExpandLayout field
    // and used as a click target.
    view = ViewFinder.findRequiredView(source, R.id.f_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}));
    holder.mFlExpandLayout = ViewFinder.castView(view, R.id.f_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    expandView = view;
    // Both listeners forward the clicked view to onViewClicked, which switches on its id to tell
    // the toggle from the position row.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
    holder.mTvExpandText = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand_text, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.mFrameMapLayout = ViewFinder.findRequiredViewAsType(source, R.id.f_map_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.rl_aqi_position, StringDecoder.decode(new byte[]{}, new byte[]{}));
    positionView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // positionHolder is read and nulled before anything else, so a second unbind throws instead of
    // touching cleared fields.
    QjAirQualityPositionHolder holder = this.positionHolder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.positionHolder = null;

    holder.rootView = null;
    holder.llPosition = null;
    holder.adpositionRecyclerview = null;
    holder.mFlExpandLayout = null;
    holder.mTvExpandText = null;
    holder.mFrameMapLayout = null;

    // Listeners are removed before the fields are nulled, since each listener captures the holder
    // and would keep it reachable through its view.
    expandView.setOnClickListener(null);
    expandView = null;
    positionView.setOnClickListener(null);
    positionView = null;
  }
}
