/*
 * Wraps a layout that consists of a single RecyclerView, exposed both as the root and as
 * itemRectView. bind therefore does no child lookups and can fail only on a null view or a root of
 * another type.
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

public final class QjHour24ItemviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjHour24ItemviewBinding(@NonNull RecyclerView rootView,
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
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_hour24_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHour24ItemviewBinding bind(@NonNull View rootView) {
    // A null root throws here with a message built by StringDecoder and no resource name appended,
    // since there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
          new byte[]{}));
    }

    // itemRectView is the root itself, so it and getRoot() return the same RecyclerView; the cast
    // throws ClassCastException for any other view type.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjHour24ItemviewBinding((RecyclerView) rootView, itemRectView);
  }
}
