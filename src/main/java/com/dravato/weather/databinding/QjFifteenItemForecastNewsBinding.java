/*
 * Wraps a layout whose LinearLayout root has no bound children; inflate creates it from a fixed
 * layout resource, and bind only validates and casts that root.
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

public final class QjFifteenItemForecastNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjFifteenItemForecastNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493495, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding bind(@NonNull View rootView) {
    // A null root is rejected with the decoded message alone, since there is no resource id to
    // name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast fails with ClassCastException for a root of any other type.
    return new QjFifteenItemForecastNewsBinding((LinearLayout) rootView);
  }
}
