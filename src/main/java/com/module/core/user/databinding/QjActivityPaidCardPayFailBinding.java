/*
 * Gives typed access to nine views of the pay-failure layout: two image views, three text views,
 * two relative layouts, a title layout and a further text view. Each static factory names the same
 * layout resource. inflateInternal creates a new view tree, while bind wraps a tree that already
 * exists, and both end in the concrete binding, which passes the found views to this constructor.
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

public abstract class QjActivityPaidCardPayFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlipay;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  @NonNull
  public final android.widget.TextView line1;

  @NonNull
  public final android.widget.RelativeLayout rlAlipay;

  @NonNull
  public final android.widget.RelativeLayout rlWeixin;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView vRepay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.widget.TextView vToOrder;

  /**
   * Parameters arrive in the same order as the fields; swapping two views of the same type, such
   * as the two ImageViews, would not be caught by the compiler. The base constructor runs first
   * with the root and local field count.
   */
  public QjActivityPaidCardPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAlipay,
      android.widget.ImageView ivWeixin,
      android.widget.TextView line1,
      android.widget.RelativeLayout rlAlipay,
      android.widget.RelativeLayout rlWeixin,
      android.widget.TextView tvHint,
      android.widget.TextView vRepay,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.widget.TextView vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.tvHint = tvHint;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument may be null; with attachToRoot true and a non-null root, the new tree is
    // added as its child.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so only the given component differs from the overload above.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, null, false, component);
  }

  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view) {
    // Returns a binding for a view tree that was inflated earlier from this layout; nothing new is
    // inflated.
    return (QjActivityPaidCardPayFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_paid_card_pay_fail);
  }
}
