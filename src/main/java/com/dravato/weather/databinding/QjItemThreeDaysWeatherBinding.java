/*
 * Wraps the qj_item_three_days_weather layout: a FrameLayout root holding a RelativeLayout and a
 * RecyclerView found by id. inflate creates the tree and passes it to bind. bind resolves
 * home_rootView, then inner_recyclerView. It throws a NullPointerException naming the first of
 * these that is absent.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by id home_rootView. It is not the FrameLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout homeRootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  private QjItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout homeRootView, @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.homeRootView = homeRootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so parent only shapes layout parameters. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.qj_item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // home_rootView is checked first. If both ids are missing, the exception names
      // home_rootView.
      id = R.id.home_rootView;
      RelativeLayout homeRootView = ViewBindings.findChildViewById(rootView, id);
      if (homeRootView == null) {
        break missingId;
      }

      id = R.id.inner_recyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a mistyped root surfaces
      // only then.
      return new QjItemThreeDaysWeatherBinding((FrameLayout) rootView, homeRootView,
          innerRecyclerView);
    }
    // id holds whichever lookup failed. getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
