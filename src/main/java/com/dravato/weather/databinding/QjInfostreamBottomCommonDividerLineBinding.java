/*
 * Binds a layout whose root is a single plain View, exposed both as the root and as line. There
 * are no children to look up, so bind only checks for a null root and returns.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjInfostreamBottomCommonDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private QjInfostreamBottomCommonDividerLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_infostream_bottom_common_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding bind(@NonNull View rootView) {
    // A null argument throws with a message from StringDecoder and no resource name, since no id
    // is involved.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
          new byte[]{}));
    }

    // line is the root itself, and the root is kept as a View with no cast, so any view type is
    // accepted.
    View line = rootView;

    return new QjInfostreamBottomCommonDividerLineBinding(rootView, line);
  }
}
