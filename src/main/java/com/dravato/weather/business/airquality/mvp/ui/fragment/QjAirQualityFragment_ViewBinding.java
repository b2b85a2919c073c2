/*
 * Binds the air quality fragment's views: the constructor finds each view in the source view by
 * resource id and expected class and stores it in the matching fragment field, and unbind clears
 * those fields again. The constructor has to run before unbind. The binding then stays attached
 * until unbind is called once.
 */
package com.dravato.weather.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.dravato.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; once unbind sets it to null, the binding counts as
   * released.
   */
  public QjAirQualityFragment target;

  /**
   * Must run on the UI thread. Each statement assigns one fragment field from a lookup by id and
   * class. The ids match the field names except air_quality_root_view, which fills
   * airQualityRootView.
   */
  @UiThread
  public QjAirQualityFragment_ViewBinding(QjAirQualityFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.mRecyclerView, StringDecoder.decode(new byte[] {}, new byte[] {}), ParentRecyclerView.class);
    target.relTitle = ViewFinder.findRequiredViewAsType(source, R.id.relTitle, StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
    target.imageBack = ViewFinder.findRequiredViewAsType(source, R.id.imageBack, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, StringDecoder.decode(new byte[] {}, new byte[] {}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.mStatusView, StringDecoder.decode(new byte[] {}, new byte[] {}), StatusView.class);
    target.airQualityRootView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_root_view, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.mRootView, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findRequiredViewAsType(source, R.id.mFloatLlyt, StringDecoder.decode(new byte[] {}, new byte[] {}), FloatAdLayout.class);
    target.mClassicsHeader = ViewFinder.findRequiredViewAsType(source, R.id.mClassicsHeader, StringDecoder.decode(new byte[] {}, new byte[] {}), ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first so the check and the clearing below act on the same
    // reference. A second unbind sees null and throws IllegalStateException.
    QjAirQualityFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    // Clearing every field stops the fragment from holding on to views from a layout that has been
    // unbound.
    target.mRecyclerView = null;
    target.relTitle = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
