/*
 * Wraps the place-holder layout, which has no id-bound children, so the binding keeps only the
 * root view from inflation. inflate inflates without attaching, adds the root to parent when
 * asked, and passes it to bind.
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

public final class QjLayoutItemPlaceHolderHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QjLayoutItemPlaceHolderHolderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_place_holder_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
    // Checks the non-null argument at run time and throws a NullPointerException with a decoded
    // message instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}));
    }

    return new QjLayoutItemPlaceHolderHolderBinding(rootView);
  }
}
