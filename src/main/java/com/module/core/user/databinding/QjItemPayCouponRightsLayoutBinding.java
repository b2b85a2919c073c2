/*
 * Typed handle for the qj_item_pay_coupon_rights_layout layout. It declares no view fields, so its
 * views are reached through the root held by ViewDataBinding. The inflate overloads and bind only
 * vary the parent, the attach flag and the binding component, all for the same layout id.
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

public abstract class QjItemPayCouponRightsLayoutBinding extends ViewDataBinding {
  public QjItemPayCouponRightsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params. The root is added to it only if attachToRoot is true.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, null, false, component);
  }

  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view) {
    // Expects the root view of this layout. The cast narrows the base return type.
    return (QjItemPayCouponRightsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_item_pay_coupon_rights_layout);
  }
}
