/*
 * Exposes the eleven id-bearing views of the qj_layout_phone_pay_ticket_pay_2 layout as final
 * fields, including three paycouponEndtime TextViews. A concrete subclass finds the views in the
 * tree and supplies them to the constructor. The inflate overloads and bind route through
 * ViewDataBinding with this one layout resource.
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

public abstract class QjLayoutPhonePayTicketPay2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCommodityCoverUrl;

  @NonNull
  public final android.widget.FrameLayout payAlipayRlyt;

  @NonNull
  public final android.widget.TextView payClose;

  @NonNull
  public final android.widget.TextView payRootview;

  @NonNull
  public final android.widget.FrameLayout payWxpayRlyt;

  /**
   * The three paycouponEndtime fields are plain TextViews that the binding sets no text on, so any
   * content comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Parameter order must equal the subclass's slot order, 1 to 11, and because eight parameters
   * are TextView, swapping two of them would still compile.
   */
  public QjLayoutPhonePayTicketPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCommodityCoverUrl,
      android.widget.FrameLayout payAlipayRlyt,
      android.widget.TextView payClose,
      android.widget.TextView payRootview,
      android.widget.FrameLayout payWxpayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.widget.TextView tvCommodityPrice,
      android.widget.TextView tvDescription,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which gives a detached view with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, and the call still returns the
    // binding for the inflated layout.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay_2, null, false, component);
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view) {
    return (QjLayoutPhonePayTicketPay2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_layout_phone_pay_ticket_pay_2);
  }
}
