/*
 * Holds typed references to twelve views of the qj_item_pay_coupon_top_layout_old layout: three
 * FrameLayouts, seven TextViews, an EditText and a RecyclerView. The constructor copies in the
 * views the concrete subclass passes and does nothing else. The static inflate overloads and bind
 * build that subclass for this layout id. Every field is final and marked non-null, so a
 * maintainer can rely on each reference being set once for the lifetime of the binding; the class
 * itself writes no text and sets no listeners or adapters on any of them.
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

public abstract class QjItemPayCouponTopLayoutOldBinding extends ViewDataBinding {
  /**
   * One of three FrameLayout fields; this class adds no children or click handling to it.
   */
  @NonNull
  public final android.widget.FrameLayout paycouponAlipayRlyt;

  @NonNull
  public final android.widget.TextView paycouponCustomer;

  /**
   * Time is spread over separate minute, second and millisecond TextViews. This class writes none
   * of them, so whatever code shows a time must set each view separately.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView paycouponFeedback;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  /**
   * The only editable view here. Its text is not tracked by the binding and must be read from this
   * reference.
   */
  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  /**
   * The only list view in the layout. This class sets no adapter on it, so items appear only once
   * other code supplies one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycouponRecyclerview;

  @NonNull
  public final android.widget.TextView paycouponRegulation;

  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  @NonNull
  public final android.widget.FrameLayout paycouponWechatRlyt;

  /**
   * The twelve view parameters follow the field order exactly, so a subclass that reorders them
   * would store views in the wrong fields without any error, wherever the types happen to match.
   */
  public QjItemPayCouponTopLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout paycouponAlipayRlyt,
      android.widget.TextView paycouponCustomer,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.widget.TextView paycouponFeedback,
      android.widget.TextView paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      androidx.recyclerview.widget.RecyclerView paycouponRecyclerview,
      android.widget.TextView paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner,
      android.widget.FrameLayout paycouponWechatRlyt) {
    // The int is the number of observable fields that ViewDataBinding watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRecyclerview = paycouponRecyclerview;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and it receives the root only when attachToRoot is true.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The given component is handed to inflateInternal unchanged.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, null, false, component);
  }

  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view) {
    // Expects the root view of this layout. The cast narrows the ViewDataBinding that the base
    // bind returns.
    return (QjItemPayCouponTopLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_item_pay_coupon_top_layout_old);
  }
}
