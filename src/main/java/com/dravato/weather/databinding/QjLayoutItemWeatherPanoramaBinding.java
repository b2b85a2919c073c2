/*
 * Binds the weather-panorama layout, a FrameLayout root that wraps one FrameLayout child used as
 * the panorama container. inflate always inflates detached, attaches to parent only when
 * attachToParent is true, then hands the root to bind. bind looks up the one child and throws a
 * NullPointerException ending in its resource name if it is absent. Otherwise it reuses the root
 * as layoutContainer.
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

public final class QjLayoutItemWeatherPanoramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemPanoramaFragmentContainer;

  /**
   * Same object as rootView; bind casts the root rather than finding a separate view.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemPanoramaFragmentContainer, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it while still
    // returning the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.qj_layout_item_weather_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
    int id = R.id.item_panorama_fragment_container;
    FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (itemPanoramaFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
    }

    FrameLayout layoutContainer = (FrameLayout) rootView;

    return new QjLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
        itemPanoramaFragmentContainer, layoutContainer);
  }
}
