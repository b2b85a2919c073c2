/*
 * Wraps the view tree of the qj_item_home_weather_list layout in typed fields. inflate creates the
 * tree and hands it to bind. bind finds five child views by id, in a fixed order, and keeps them
 * together with the RelativeLayout root. If any id is absent, bind stops at the first one and
 * throws a NullPointerException naming it.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemHomeWeatherListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytWeather;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeWeatherListBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clytWeather, @NonNull FrameLayout container,
      @NonNull TextView title, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clytWeather = clytWeather;
    this.container = container;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The addView below performs the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // Lookups run in the order bottom, cly_tWeather, container, title, zan_container. Each one
      // overwrites id first, so id always names the view being searched for.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cly_tWeather;
      ConstraintLayout clytWeather = ViewBindings.findChildViewById(rootView, id);
      if (clytWeather == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zan_container;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all five lookups succeed, so a root of the wrong
      // type shows up only when every child is present.
      return new QjItemHomeWeatherListBinding((RelativeLayout) rootView, bottom, clytWeather,
          container, title, zanContainer);
    }
    // Converts the failed int id into its package:type/name resource name and appends it to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
