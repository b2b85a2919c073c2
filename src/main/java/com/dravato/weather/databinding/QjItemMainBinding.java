/*
 * Wraps the qj_item_main layout, whose FrameLayout root is the only view it exposes. inflate
 * builds the tree and calls bind. bind looks up no child ids, so a missing child can never make it
 * fail.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjItemMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemMainBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only checks. Unlike
    // the other bindings, the exception message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {},
          new byte[] {}));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new QjItemMainBinding((FrameLayout) rootView);
  }
}
