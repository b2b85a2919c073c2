/*
 * Declares the typed view handles for the qj_layout_pay_view layout and the static ways to obtain
 * them. Each of the sixteen public fields is set once by the constructor, which a concrete
 * subclass calls with views it has already found in the inflated tree. The inflate overloads and
 * bind all go through ViewDataBinding with the same layout resource, so a caller gets an instance
 * whose fields point into one view hierarchy.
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

public abstract class QjLayoutPayViewBinding extends ViewDataBinding {
  /**
   * The field type is AmountView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final com.comm.common_sdk.widget.AmountView amountView;

  @NonNull
  public final android.widget.FrameLayout flLimitedTimeTips;

  @NonNull
  public final android.widget.ImageView ivCommodityCoverUrl;

  @NonNull
  public final android.widget.ImageView ivCommodityHelpUrl;

  @NonNull
  public final android.widget.ImageView ivLimitedTimeTips;

  @NonNull
  public final android.widget.FrameLayout payAlipayRlyt;

  @NonNull
  public final android.widget.TextView payClose;

  @NonNull
  public final android.widget.TextView payRootview;

  @NonNull
  public final android.widget.FrameLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView tvCommodityName;

  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  @NonNull
  public final android.widget.TextView tvCommodityTitle;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Argument order must match the subclass call, since several parameters share a type and a swap
   * would compile yet point a field at the wrong view; _localFieldCount is passed straight to the
   * superclass.
   */
  public QjLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.common_sdk.widget.AmountView amountView,
      android.widget.FrameLayout flLimitedTimeTips,
      android.widget.ImageView ivCommodityCoverUrl,
      android.widget.ImageView ivCommodityHelpUrl,
      android.widget.ImageView ivLimitedTimeTips,
      android.widget.FrameLayout payAlipayRlyt,
      android.widget.TextView payClose,
      android.widget.TextView payRootview,
      android.widget.FrameLayout payWxpayRlyt,
      android.widget.TextView tvCommodityName,
      android.widget.TextView tvCommodityPrice,
      android.widget.TextView tvCommodityTitle,
      android.widget.TextView tvDescription,
      android.widget.TextView tvFinalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.flLimitedTimeTips = flLimitedTimeTips;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.ivCommodityHelpUrl = ivCommodityHelpUrl;
    this.ivLimitedTimeTips = ivLimitedTimeTips;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result is detached, with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, null, false, component);
  }

  /**
   * The view given must be the root of a qj_layout_pay_view hierarchy, and the cast assumes the
   * lookup returns this binding type.
   */
  public static QjLayoutPayViewBinding bind(@NonNull View view) {
    return (QjLayoutPayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_layout_pay_view);
  }
}
