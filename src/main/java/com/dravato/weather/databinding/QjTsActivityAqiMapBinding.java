/*
 * Holds the views of the qj_ts_activity_aqi_map layout: the root LinearLayout, two FrameLayouts, a
 * SmartRefreshLayout with its DarkClassicsHeader, a back ImageView and a city-name TextView.
 * inflate builds the view tree and hands it to bind. bind resolves the six children in a fixed
 * order and stops at the first absent one, throwing with that id's resource name. Callers then
 * reach the views through public final fields that are set once in the private constructor.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;

import unnamed.StringDecoder;

public final class QjTsActivityAqiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so it needs no child
   * lookup.
   */
  @NonNull
  public final LinearLayout aqiMapRootview;

  @NonNull
  public final FrameLayout flAqiMapContainer;

  @NonNull
  public final FrameLayout flAqiMapHeadLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshlayout;

  @NonNull
  public final ImageView ivAqiMapBack;

  @NonNull
  public final DarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView tvAqiMapCityName;

  private QjTsActivityAqiMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aqiMapRootview, @NonNull FrameLayout flAqiMapContainer,
      @NonNull FrameLayout flAqiMapHeadLayout, @NonNull SmartRefreshLayout fragmentRefreshlayout,
      @NonNull ImageView ivAqiMapBack, @NonNull DarkClassicsHeader refreshHeader,
      @NonNull TextView tvAqiMapCityName) {
    this.rootView = rootView;
    this.aqiMapRootview = aqiMapRootview;
    this.flAqiMapContainer = flAqiMapContainer;
    this.flAqiMapHeadLayout = flAqiMapHeadLayout;
    this.fragmentRefreshlayout = fragmentRefreshlayout;
    this.ivAqiMapBack = ivAqiMapBack;
    this.refreshHeader = refreshHeader;
    this.tvAqiMapCityName = tvAqiMapCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTsActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's parent-dependent layout
    // attributes, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTsActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_ts_activity_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTsActivityAqiMapBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-id NullPointerException.
      LinearLayout aqiMapRootview = (LinearLayout) rootView;

      // The lookups run in the order below. If both fl_aqi_map_container and refresh_header were
      // absent, only fl_aqi_map_container would be reported, because the block exits at the first
      // null.
      id = R.id.fl_aqi_map_container;
      FrameLayout flAqiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapContainer == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout flAqiMapHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout fragmentRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView ivAqiMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapBack == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      DarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView tvAqiMapCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMapCityName == null) {
        break missingId;
      }

      return new QjTsActivityAqiMapBinding((LinearLayout) rootView, aqiMapRootview,
          flAqiMapContainer, flAqiMapHeadLayout, fragmentRefreshlayout, ivAqiMapBack, refreshHeader,
          tvAqiMapCityName);
    }
    // Because id is reassigned just before each lookup, it names the child whose lookup failed
    // when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
