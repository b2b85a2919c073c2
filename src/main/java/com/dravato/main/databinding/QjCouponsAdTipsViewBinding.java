/*
 * Wraps the views of the qj_coupons_ad_tips_view layout so callers get typed references instead of
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds three child views by id in a fixed order and stops at the first one that is absent.
 * An already inflated tree can go straight to bind.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjCouponsAdTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView positiveImg;

  @NonNull
  public final RelativeLayout positiveRllt;

  private QjCouponsAdTipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancleButton,
      @NonNull ImageView positiveImg, @NonNull RelativeLayout positiveRllt) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.positiveImg = positiveImg;
    this.positiveRllt = positiveRllt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Adding the view afterwards keeps root pointing at the layout's own root rather than at the
    // parent. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_coupons_ad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.positive_img;
      ImageView positiveImg = ViewBindings.findChildViewById(rootView, id);
      if (positiveImg == null) {
        break missingId;
      }

      id = R.id.positive_rllt;
      RelativeLayout positiveRllt = ViewBindings.findChildViewById(rootView, id);
      if (positiveRllt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new QjCouponsAdTipsViewBinding((ConstraintLayout) rootView, cancleButton, positiveImg,
          positiveRllt);
    }
    // Example: if cancle_button is found but positive_img is not, id still holds
    // R.id.positive_img, and the message ends with that name in package:id/positive_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
