/*
 * Wraps a layout whose root is a single View with no bound children, so the binding holds only
 * that root.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.StringDecoder;

public final class QjEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QjEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the view is attached by addView when
    // attachToParent is true.
    View root = inflater.inflate(2131493493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null view throws with
    // the decoded message alone and no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    return new QjEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
