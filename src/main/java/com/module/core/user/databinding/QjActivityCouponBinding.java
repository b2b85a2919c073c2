/*
 * Declares typed fields for the coupon layout's title bar, a FrameLayout named noDataLayout and a
 * RecyclerView. It also offers static factories that inflate that layout or bind an existing root.
 * The constructor stores the three views as given, and every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout resource.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.R;

public abstract class QjActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.FrameLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  public QjActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.widget.FrameLayout noDataLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the caller adds the view to a container.
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, null, false, component);
  }

  public static QjActivityCouponBinding bind(@NonNull View view) {
    // view must be the root of qj_activity_coupon; the result is cast to this type.
    return (QjActivityCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_coupon);
  }
}
