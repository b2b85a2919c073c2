/*
 * Holds typed references to six views of the qj_item_pay_coupon_top_layout layout: four TextViews,
 * an EditText and a FrameLayout. The constructor stores whatever views the concrete subclass
 * passes in, and the static inflate and bind methods create that subclass through ViewDataBinding
 * for this layout id. Nothing is computed here. The fields are final and set once, so a binding
 * always points at the views of the tree it was built from.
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

public abstract class QjItemPayCouponTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paycouponCustomer;

  @NonNull
  public final android.widget.TextView paycouponFeedback;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  /**
   * The only editable view among the fields. Nothing in the binding tracks its text, so callers
   * read it directly through this reference.
   */
  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  @NonNull
  public final android.widget.TextView paycouponRegulation;

  /**
   * A plain container, which this class fills with no child views.
   */
  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  /**
   * Parameters run in field order. The subclass must pass its casted slots in exactly this
   * sequence, or views end up in the wrong fields.
   */
  public QjItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView paycouponCustomer,
      android.widget.TextView paycouponFeedback,
      android.widget.TextView paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      android.widget.TextView paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and it receives the root only when attachToRoot is true.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null component is passed through unchanged to inflateInternal.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, null, false, component);
  }

  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast narrows the base method's
    // ViewDataBinding.
    return (QjItemPayCouponTopLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_item_pay_coupon_top_layout);
  }
}
