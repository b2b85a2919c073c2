/*
 * Binds the qj_layout_safety_verification_second layout, whose RelativeLayout root holds ten
 * required children. These are two rows each made of a RelativeLayout, an ImageView and a
 * TextView, plus three more text views and a close image. The inflate overloads build the tree and
 * pass its root to bind, which resolves the children by id in field order. It returns a binding
 * only when all ten are present, and otherwise throws naming the first missing id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutSafetyVerificationSecondBinding implements ViewBinding {
  /**
   * The layout root; bind casts the inflated view to RelativeLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ImageView vClose;

  private QjLayoutSafetyVerificationSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payAlipayIv, @NonNull RelativeLayout payAlipayRlyt,
      @NonNull TextView payAlipayTv, @NonNull ImageView payWxpayIv,
      @NonNull RelativeLayout payWxpayRlyt, @NonNull TextView payWxpayTv,
      @NonNull TextView tvDescription, @NonNull TextView tvTag, @NonNull TextView v1,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.v1 = v1;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's XML layout parameters have no container to
    // be built for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind expects; a true
    // value here would return parent instead.
    View root = inflater.inflate(R.layout.qj_layout_safety_verification_second, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.pay_alipay_iv;
      ImageView payAlipayIv = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayIv == null) {
        break missingId;
      }

      id = R.id.pay_alipay_rlyt;
      RelativeLayout payAlipayRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayRlyt == null) {
        break missingId;
      }

      id = R.id.pay_alipay_tv;
      TextView payAlipayTv = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayTv == null) {
        break missingId;
      }

      // The fourth lookup. If this view were absent, the first three would already be resolved, id
      // would stay R.id.pay_wxpay_iv, and the six later lookups would not run.
      id = R.id.pay_wxpay_iv;
      ImageView payWxpayIv = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayIv == null) {
        break missingId;
      }

      id = R.id.pay_wxpay_rlyt;
      RelativeLayout payWxpayRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayRlyt == null) {
        break missingId;
      }

      id = R.id.pay_wxpay_tv;
      TextView payWxpayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayTv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new QjLayoutSafetyVerificationSecondBinding((RelativeLayout) rootView, payAlipayIv,
          payAlipayRlyt, payAlipayTv, payWxpayIv, payWxpayRlyt, payWxpayTv, tvDescription, tvTag, v1,
          vClose);
    }
    // Converts the failing id to its package:id/entry resource name, which becomes the end of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
