/*
 * Typed handle for the qj_item_pay_coupon_rights_layout_old layout. No view fields are declared,
 * so callers use the root held by ViewDataBinding to reach its views. The static inflate overloads
 * and bind all build the concrete subclass for this one layout id.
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

public abstract class QjItemPayCouponRightsLayoutOldBinding extends ViewDataBinding {
  public QjItemPayCouponRightsLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent sizes the root, and it is added there only when attachToRoot is true.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, null, false, component);
  }

  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding returned by
    // the base method.
    return (QjItemPayCouponRightsLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_item_pay_coupon_rights_layout_old);
  }
}
