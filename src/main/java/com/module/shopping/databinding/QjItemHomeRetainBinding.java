/*
 * Wraps one item of the retain list layout, giving typed access to its ConstraintLayout root, a
 * Guideline gl1, an ImageView ivProduct, a TextView named selected, a TsFontTextView tvPrice and a
 * nested ConstraintLayout vParent. Callers either inflate a new item or call bind on an existing
 * view. Both paths end in bind, which resolves all five children before any instance exists. If
 * any id is absent, a NullPointerException names the first one in lookup order.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.shopping.R;

import unnamed.StringDecoder;

public final class QjItemHomeRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TsFontTextView tvPrice;

  /**
   * A child ConstraintLayout found by id, separate from the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private QjItemHomeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull ImageView ivProduct, @NonNull TextView selected, @NonNull TsFontTextView tvPrice,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivProduct = ivProduct;
    this.selected = selected;
    this.tvPrice = tvPrice;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_home_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeRetainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress; on a break it is the one that returned null, e.g. a layout
    // lacking tv_price passes gl1, iv_product and selected and then reports tv_price.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, R.id.gl1);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, R.id.selected);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, R.id.vParent);
      if (vParent == null) {
        break missingId;
      }

      // The root cast comes last; a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new QjItemHomeRetainBinding((ConstraintLayout) rootView, gl1, ivProduct, selected,
          tvPrice, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here; the absent child's resource name is appended to the StringDecoder
    // result as the message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
