/*
 * Holds eight views of the countdown-payment layout as typed fields: a title layout, a
 * RecyclerView, two frames and four text views. Three of those text views appear from their names
 * to show minute, second and millisecond parts of an end time. The factories bind this type to one
 * layout resource and either inflate it or wrap a view that already exists, and the concrete
 * subclass supplies the resolved views to the constructor in field order.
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

public abstract class QjActivityPayNineteenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  @NonNull
  public final android.widget.FrameLayout paycouponAlipayRlyt;

  /**
   * Only the view reference is held here; what text it shows is up to the code that sets it.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  @NonNull
  public final android.widget.FrameLayout paycouponWechatRlyt;

  /**
   * Four TextView arguments sit next to each other, so a reordering would compile and still assign
   * the wrong countdown field. The base constructor receives the root and local field count first.
   */
  public QjActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview,
      android.widget.FrameLayout paycouponAlipayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.widget.TextView paycouponNowPay,
      android.widget.FrameLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the root is neither parented nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight to inflation, along with the default component.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, with the caller's component passed on.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, null, false, component);
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new tree.
    return (QjActivityPayNineteenLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_pay_nineteen_layout);
  }
}
