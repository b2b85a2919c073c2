/*
 * Gives typed access to six views of the qj_activity_pay_paid_card layout: a TextView, a
 * CommonTitleLayout, two ImageViews and two RelativeLayouts. The static inflate overloads and bind
 * turn a LayoutInflater or an existing root view into an instance of the concrete subclass. The
 * constructor only stores the references it is handed, so the subclass decides which inflated view
 * lands in which field. Apart from these final references and what ViewDataBinding keeps, an
 * instance holds no state.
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

public abstract class QjActivityPayPaidCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout ctl;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  @NonNull
  public final android.widget.RelativeLayout rlAlipay;

  @NonNull
  public final android.widget.RelativeLayout rlWeixin;

  /**
   * Parameters follow the field order, and the subclass must pass its views in that order.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding watches.
   */
  public QjActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPay,
      com.comm.widget.title.CommonTitleLayout ctl,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivWeixin,
      android.widget.RelativeLayout rlAlipay,
      android.widget.RelativeLayout rlWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ctl = ctl;
    this.ivBg = ivBg;
    this.ivWeixin = ivWeixin;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and attachToRoot false, so the returned
    // root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params even when attachToRoot is false; only when it is true
    // is the root added to it.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, null, false, component);
  }

  public static QjActivityPayPaidCardBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast is needed because the base bind returns a
    // plain ViewDataBinding.
    return (QjActivityPayPaidCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_pay_paid_card);
  }
}
