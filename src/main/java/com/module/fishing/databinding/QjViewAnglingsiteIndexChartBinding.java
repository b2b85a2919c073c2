/*
 * Inflates qj_view_anglingsite_index_chart and wraps its LinearLayout root with no child fields.
 * bind only rejects a null view and casts it.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteIndexChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjViewAnglingsiteIndexChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; addView attaches, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding bind(@NonNull View rootView) {
    // The explicit null guard gives a NullPointerException with a decoded message. A view of
    // another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    return new QjViewAnglingsiteIndexChartBinding((LinearLayout) rootView);
  }
}
