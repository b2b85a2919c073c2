/*
 * Binds the weather-chart layout, whose FrameLayout root holds a child FrameLayout used as a chart
 * container. inflate inflates without attaching, adds the root to the parent on request, and calls
 * bind. bind needs only one child lookup, so it throws directly on a miss instead of using a
 * labelled block.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemChartFragmentContainer;

  /**
   * Refers to the root FrameLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemChartFragmentContainer, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemChartFragmentContainer = itemChartFragmentContainer;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    int id = R.id.item_chart_fragment_container;
    FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing item_chart_fragment_container stops binding with a NullPointerException whose
    // message ends with that id's resource name.
    if (itemChartFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
    }

    // The cast comes after the child check, so a missing child is reported before any
    // ClassCastException from a root that is not a FrameLayout.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    return new QjLayoutItemWeatherChartBinding((FrameLayout) rootView,
        itemChartFragmentContainer, layoutContainer);
  }
}
