/*
 * Inflates qj_view_anglingsite_fifteen_item_forecast and wraps its FrameLayout root with no child
 * references. bind does no id lookups; it only rejects null and casts the view.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // A null argument is turned into a NullPointerException with a decoded message. A non-null
    // view that is not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    return new QjViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
