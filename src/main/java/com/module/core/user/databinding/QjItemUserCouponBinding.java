/*
 * Binds a list-item layout for a coupon with a ConstraintLayout root. The layout holds two
 * Guidelines, several TextViews, a price view of the library type TsFontTextView and a nested
 * ConstraintLayout. Both inflate overloads inflate the item layout and delegate to bind. bind
 * fetches the ten children in a fixed order, returns an instance holding all of them when every
 * one is found, and otherwise throws a NullPointerException naming the first missing id. Because
 * every field is final and checked non-null before construction, callers can use any field without
 * null checks.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjItemUserCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, but bind still requires them to exist in the layout or binding fails.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final TextView toUse;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * Declared as TsFontTextView, so the matching view in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvUsePrice;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView,
   * which is the item's outermost element.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private QjItemUserCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull TextView toUse, @NonNull TextView tvCouponNum,
      @NonNull TsFontTextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvUsePrice,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.toUse = toUse;
    this.tvCouponNum = tvCouponNum;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvUsePrice = tvUsePrice;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent loses the root's layout params, which matters when the view is
    // later placed in a list or container that expects them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater; that is done below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemUserCouponBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, from gl1 to vParent; each one assigns id first so the throw
    // below reports whichever id was missing first.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.to_use;
      TextView toUse = ViewBindings.findChildViewById(rootView, id);
      if (toUse == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The generic lookup result is cast to TsFontTextView here, so a plain TextView with this id
      // would raise a ClassCastException instead of the missing-id error.
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_use_price;
      TextView tvUsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePrice == null) {
        break missingId;
      }

      id = R.id.v_parent;
      // Looked up by id like the leaf views; if it is absent, binding fails here even though all
      // earlier children were found.
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout assumes the layout's root element has that type.
      return new QjItemUserCouponBinding((ConstraintLayout) rootView, gl1, gl2, toUse, tvCouponNum,
          tvPrice, tvPriceUnit, tvText1, tvText2, tvUsePrice, vParent);
    }
    // Only reached through a break; the failing id is turned into its resource name and appended
    // to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

            },
        new byte[] {

        }).concat(missingId));
  }
}
