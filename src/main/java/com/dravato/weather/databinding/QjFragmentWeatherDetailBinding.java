/*
 * Wraps the views of a weather detail layout whose root is a FrameLayout. inflate builds the view
 * tree and passes its root to bind. bind finds the three required children by id and returns a
 * binding that holds final references to them and to the root, or throws if any child is absent.
 * The binding only keeps these references and never changes the views.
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

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.dravato.weather.R;
import com.dravato.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;

public final class QjFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  /**
   * This is the same object as the root view, because bind assigns it from the root itself rather
   * than from a lookup.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final QjDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  private QjFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout layoutRootView,
      @NonNull QjDay45AdView layoutWeatherMock,
      @NonNull ParentRecyclerView weatherDetailRecyclerView) {
    this.rootView = rootView;
    this.floatingRightLlyt = floatingRightLlyt;
    this.layoutRootView = layoutRootView;
    this.layoutWeatherMock = layoutWeatherMock;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fragment_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The lookups run in order, and each one sets id before its result is tested, so the error
    // names the first missing view. For example, if floating_right_llyt is found but
    // layout_weather_mock is not, id still holds layout_weather_mock when the block is left, and
    // the recycler view is never searched.
    missingId: {
      id = R.id.floating_right_llyt;
      FloatAdLayout floatingRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      // This is the root, not a child, so no lookup can fail here. The cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.layout_weather_mock;
      QjDay45AdView layoutWeatherMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      id = R.id.weather_detail_recycler_view;
      ParentRecyclerView weatherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      return new QjFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          layoutRootView, layoutWeatherMock, weatherDetailRecyclerView);
    }
    // This is reached only through a break. The exception message ends with the full resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
