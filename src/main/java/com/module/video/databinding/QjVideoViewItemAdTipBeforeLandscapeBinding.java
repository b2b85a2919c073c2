/*
 * Wraps a layout whose root is the only view kept, so binding needs no child lookups. inflate
 * builds the tree, and bind casts the root to ConstraintLayout, which getRoot() then returns.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QjVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493776, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message carries no resource name,
    // since there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Any root that is not a ConstraintLayout raises ClassCastException at this cast.
    return new QjVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
