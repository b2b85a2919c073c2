/*
 * Wraps a layout with a LinearLayout root and no bound children; inflate builds it from a fixed
 * layout resource, and bind only checks and casts the root.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.StringDecoder;

public final class QjFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjFifteenItemForecastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView attaches it after inflation.
    View root = inflater.inflate(2131493494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFifteenItemForecastBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here, and it throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new QjFifteenItemForecastBinding((LinearLayout) rootView);
  }
}
