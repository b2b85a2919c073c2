/*
 * Binds a layout that exposes nothing but its LinearLayout root, so bind does no child lookups.
 * Both inflate overloads build the view and pass it to bind. bind rejects a null view with a
 * NullPointerException and otherwise casts the view into the binding.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quality_item_fifteen_grade.xml} layout
 * file.
 */
public final class QjAirQualityItemFifteenGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjAirQualityItemFifteenGradeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityItemFifteenGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityItemFifteenGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.qj_air_quality_item_fifteen_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityItemFifteenGradeBinding bind(@NonNull View rootView) {
    // The only check in this bind. With no child ids to search, the message gets no resource name
    // appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new QjAirQualityItemFifteenGradeBinding((LinearLayout) rootView);
  }
}
