/*
 * Binds the views of `QjWeather15DetailFragment` as a ButterKnife `Unbinder`. The constructor
 * looks up each view by id under the given root, writes it into the matching fragment field, and
 * wires the `iv_go_jd` view's click to `target.onViewClicked`. `unbind` reverses this: it clears
 * the stored target, nulls each bound field and detaches the click listener. The constructor must
 * run before `unbind`, and a second `unbind` throws because `target` is already null.
 */
package com.dravato.weather.business.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravato.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeather15DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses null here as its already-unbound
   * marker.
   */
  public QjWeather15DetailFragment target;

  /**
   * Kept only so `unbind` can remove the listener set in the constructor.
   */
  public View clickView;

  @UiThread
  public QjWeather15DetailFragment_ViewBinding(final QjWeather15DetailFragment target, View source) {
    this.target = target;

    View view;
    // Each call passes the root, an id, a decoded string and the expected view class, and its
    // result is assigned straight to the fragment field of that type.
    target.tvTitle = ViewFinder.findViewAs(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.viewPager = ViewFinder.findViewAs(source, R.id.view_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager2.class);
    target.llOut = ViewFinder.findViewAs(source, R.id.ll_out, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.relTitle = ViewFinder.findViewAs(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.smartRefreshHeader = ViewFinder.findViewAs(source, R.id.smartRefreshHeader, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
    target.rootView = ViewFinder.findViewAs(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mSmartRefreshLayout = ViewFinder.findViewAs(source, R.id.mSmartRefreshLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.findViewAs(source, R.id.mStatusView, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    target.mLayoutParentIndicator = ViewFinder.findViewAs(source, R.id.mLayoutParentIndicator, StringDecoder.decode(new byte[]{}, new byte[]{}), CustomerFrameLayout.class);
    target.appbar = ViewFinder.findViewAs(source, R.id.appbar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppBarLayout.class);
    target.toolbar = ViewFinder.findViewAs(source, R.id.toolbar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
    target.recyclerExpland = ViewFinder.findViewAs(source, R.id.recycler_expland, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.collapseactionview = ViewFinder.findViewAs(source, R.id.collapseactionview, StringDecoder.decode(new byte[]{}, new byte[]{}), CollapsingToolbarLayout.class);
    target.tvExpand = ViewFinder.findViewAs(source, R.id.tv_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.singleLineRecyclerView = ViewFinder.findViewAs(source, R.id.single_line_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.jdAdFlyt = ViewFinder.findViewAs(source, R.id.jd_ad_flyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    // The plain lookup is enough here because only `setOnClickListener`, a `View` method, is
    // called on the result.
    view = ViewFinder.findView(source, R.id.iv_go_jd, StringDecoder.decode(new byte[]{}, new byte[]{}));
    clickView = view;
    // The anonymous listener captures the final `target` parameter and forwards the click; the
    // fragment method takes no argument, so the clicked view is dropped.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    QjWeather15DetailFragment target = this.target;
    // Throws on a repeated call, since the first call set `target` to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be collected while the fragment
    // instance itself lives on.
    target.tvTitle = null;
    target.viewPager = null;
    target.llOut = null;
    target.relTitle = null;
    target.smartRefreshHeader = null;
    target.rootView = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mLayoutParentIndicator = null;
    target.appbar = null;
    target.toolbar = null;
    target.recyclerExpland = null;
    target.collapseactionview = null;
    target.tvExpand = null;
    target.singleLineRecyclerView = null;
    target.jdAdFlyt = null;

    // Removing the listener drops the view's reference to the anonymous class, which still holds
    // the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
