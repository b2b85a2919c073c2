/*
 * Wraps the qj_setting_bottom_line layout, keeping only its LinearLayout root. Both inflate
 * overloads finish in bind.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjSettingBottomLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjSettingBottomLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSettingBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSettingBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back from inflate because attachToParent is false here; parent is used
    // for layout params.
    View root = inflater.inflate(R.layout.qj_setting_bottom_line, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSettingBottomLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // The root is the only view held, so bind is just this cast, which throws ClassCastException
    // for a root that is not a LinearLayout.
    LinearLayout view = (LinearLayout) rootView;
    return new QjSettingBottomLineBinding(view);
  }
}
