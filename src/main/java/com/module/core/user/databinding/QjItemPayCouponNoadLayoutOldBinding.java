/*
 * Typed handle for the qj_item_pay_coupon_noad_layout_old layout. It exposes no view fields, so
 * callers reach its views through the root held by ViewDataBinding. Each inflate overload and bind
 * resolves this same layout id and returns the concrete subclass.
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

public abstract class QjItemPayCouponNoadLayoutOldBinding extends ViewDataBinding {
  public QjItemPayCouponNoadLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, null, false, component);
  }

  public static QjItemPayCouponNoadLayoutOldBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding the base
    // method returns.
    return (QjItemPayCouponNoadLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_item_pay_coupon_noad_layout_old);
  }
}
