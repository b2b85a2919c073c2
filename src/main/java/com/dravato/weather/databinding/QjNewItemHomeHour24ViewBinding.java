/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is needed. inflate
 * creates the view and delegates to bind, which casts the root and exposes the same view through
 * both getRoot and itemRectView.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRectView) {
    this.rootView = rootView;
    this.itemRectView = itemRectView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // An explicit check turns a null argument into a NullPointerException before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // itemRectView and rootView end up as the same object. A root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjNewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
  }
}
