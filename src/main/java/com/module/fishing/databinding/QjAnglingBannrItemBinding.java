/*
 * Binds the qj_angling_bannr_item layout, a FrameLayout root holding one required ImageView,
 * ivBarTop. The two inflate overloads differ only in the parent they pass, and both hand the
 * inflated root to bind, which validates the child and builds the instance.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarTop;

  private QjAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarTop) {
    this.rootView = rootView;
    this.ivBarTop = ivBarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingBannrItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_bar_top is absent, id still holds it when control leaves the block, so the exception
      // message ends with its resource name.
      id = R.id.iv_bar_top;
      ImageView ivBarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBarTop == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new QjAnglingBannrItemBinding((FrameLayout) rootView, ivBarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
