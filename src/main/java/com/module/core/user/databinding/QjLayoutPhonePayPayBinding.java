/*
 * Holds typed references to the eight views of the qj_layout_phone_pay_pay layout that carry ids,
 * and offers inflate and bind entry points for that layout. A concrete subclass finds the views
 * and passes them to the constructor. Every static entry point goes through ViewDataBinding with
 * this layout resource and either the default binding component or a given one.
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

public abstract class QjLayoutPhonePayPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout payAlipayRlyt;

  @NonNull
  public final android.widget.TextView payClose;

  @NonNull
  public final android.widget.TextView payRootview;

  @NonNull
  public final android.widget.TextView payTitle;

  @NonNull
  public final android.widget.FrameLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView tvDiscounts;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRealPrice;

  /**
   * Parameters arrive in the subclass's slot order, and most are TextView, so the compiler cannot
   * catch two swapped arguments.
   */
  public QjLayoutPhonePayPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout payAlipayRlyt,
      android.widget.TextView payClose,
      android.widget.TextView payRootview,
      android.widget.TextView payTitle,
      android.widget.FrameLayout payWxpayRlyt,
      android.widget.TextView tvDiscounts,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
    this.tvDiscounts = tvDiscounts;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with the default component, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout's root gets no layout parameters from a parent, so its layout_
    // attributes are not applied.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, null, false, component);
  }

  public static QjLayoutPhonePayPayBinding bind(@NonNull View view) {
    // Only a view inflated from qj_layout_phone_pay_pay gives a binding of this type, and the cast
    // relies on that.
    return (QjLayoutPhonePayPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_layout_phone_pay_pay);
  }
}
