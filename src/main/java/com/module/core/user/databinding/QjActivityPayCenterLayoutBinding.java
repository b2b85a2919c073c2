/*
 * Holds the nineteen views of the pay-center layout as typed public fields: buttons and labels,
 * two frames, a title layout, two RecyclerViews and three relative layouts. The factories tie this
 * type to one layout resource and either inflate it or wrap an existing tree. The concrete
 * subclass resolves the views and hands them to the constructor in declaration order, and from
 * then on callers use these fields instead of looking views up by id.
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

public abstract class QjActivityPayCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCouponReceive;

  @NonNull
  public final android.widget.TextView btnEnablePay;

  @NonNull
  public final android.widget.FrameLayout paycenterBanner;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  @NonNull
  public final android.widget.TextView paycenterFeedback;

  @NonNull
  public final android.widget.FrameLayout paycenterPhoneClyt;

  /**
   * Typed as TextView; if the view in the layout is a subclass, it must be cast before its extra
   * methods can be used.
   */
  @NonNull
  public final android.widget.TextView paycenterPhoneEt;

  @NonNull
  public final android.widget.TextView paycenterPhoneTips;

  /**
   * One of two RecyclerViews in this binding, and each needs its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview;

  @NonNull
  public final android.widget.TextView paycenterRuleTips;

  /**
   * The second RecyclerView, kept separate from the price list above.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview;

  /**
   * This and the next two relative layouts are independent views, and which of them shows is
   * decided by whoever sets their visibility.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCouponExist;

  @NonNull
  public final android.widget.RelativeLayout rlCouponNothing;

  @NonNull
  public final android.widget.RelativeLayout rlCouponReceive;

  @NonNull
  public final android.widget.TextView tvCouponExist;

  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvCouponReceive;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceOrigin;

  /**
   * Takes nineteen view arguments in field order. Several neighbours share a type, for example
   * five TextViews from tvCouponExist to tvPriceOrigin, so a reordering would compile and still
   * put the wrong view in a field. The base constructor receives the root and local field count
   * first.
   */
  public QjActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCouponReceive,
      android.widget.TextView btnEnablePay,
      android.widget.FrameLayout paycenterBanner,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle,
      android.widget.TextView paycenterFeedback,
      android.widget.FrameLayout paycenterPhoneClyt,
      android.widget.TextView paycenterPhoneEt,
      android.widget.TextView paycenterPhoneTips,
      androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview,
      android.widget.TextView paycenterRuleTips,
      androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview,
      android.widget.RelativeLayout rlCouponExist,
      android.widget.RelativeLayout rlCouponNothing,
      android.widget.RelativeLayout rlCouponReceive,
      android.widget.TextView tvCouponExist,
      android.widget.TextView tvCouponNum,
      android.widget.TextView tvCouponReceive,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponReceive = btnCouponReceive;
    this.btnEnablePay = btnEnablePay;
    this.paycenterBanner = paycenterBanner;
    this.paycenterCommontitle = paycenterCommontitle;
    this.paycenterFeedback = paycenterFeedback;
    this.paycenterPhoneClyt = paycenterPhoneClyt;
    this.paycenterPhoneEt = paycenterPhoneEt;
    this.paycenterPhoneTips = paycenterPhoneTips;
    this.paycenterPriceRecyclerview = paycenterPriceRecyclerview;
    this.paycenterRuleTips = paycenterRuleTips;
    this.paycenterTicketRecyclerview = paycenterTicketRecyclerview;
    this.rlCouponExist = rlCouponExist;
    this.rlCouponNothing = rlCouponNothing;
    this.rlCouponReceive = rlCouponReceive;
    this.tvCouponExist = tvCouponExist;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponReceive = tvCouponReceive;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the root comes back unattached and with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, using the component the caller supplies.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, null, false, component);
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout with the default component, instead of
    // inflating again.
    return (QjActivityPayCenterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_pay_center_layout);
  }
}
