/*
 * Binds the qj_layout_paycenter_item_price_2 layout to typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding holding the root and all eight children, or throws naming the first id
 * it could not find. All fields are final and set once by the private constructor, so a binding
 * never holds a partly resolved tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItemPrice2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paycenterPriceItemDescription;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView paycenterPriceItemPrice;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceLeft;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceTips;

  @NonNull
  public final RelativeLayout paycenterPriceItemRlyt;

  @NonNull
  public final TextView paycenterPriceItemTicketPrice;

  /**
   * Looked up by R.id.v_parent_1 under the root; it is a separate ConstraintLayout from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent1;

  private QjLayoutPaycenterItemPrice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paycenterPriceItemDescription,
      @NonNull ImageView paycenterPriceItemLimitedTime,
      @NonNull TsFontTextView paycenterPriceItemPrice,
      @NonNull TsFontTextView paycenterPriceItemPriceLeft,
      @NonNull TsFontTextView paycenterPriceItemPriceTips,
      @NonNull RelativeLayout paycenterPriceItemRlyt,
      @NonNull TextView paycenterPriceItemTicketPrice, @NonNull ConstraintLayout vParent1) {
    this.rootView = rootView;
    this.paycenterPriceItemDescription = paycenterPriceItemDescription;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.paycenterPriceItemPrice = paycenterPriceItemPrice;
    this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
    this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
    this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
    this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
    this.vParent1 = vParent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for the new root.
    // Attaching stays false because with true, inflate would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price_2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the absent child.
    int id;
    missingId: {
      id = R.id.paycenter_price_item_description;
      TextView paycenterPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemDescription == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If the description is found but
      // this view is absent, id stays R.id.paycenter_price_item_limited_time and the six later ids
      // are never looked up.
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price;
      TsFontTextView paycenterPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_left;
      TsFontTextView paycenterPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_tips;
      TsFontTextView paycenterPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_rlyt;
      RelativeLayout paycenterPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemRlyt == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_ticket_price;
      TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemTicketPrice == null) {
        break missingId;
      }

      id = R.id.v_parent_1;
      ConstraintLayout vParent1 = ViewBindings.findChildViewById(rootView, id);
      if (vParent1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new QjLayoutPaycenterItemPrice2Binding((ConstraintLayout) rootView,
          paycenterPriceItemDescription, paycenterPriceItemLimitedTime, paycenterPriceItemPrice,
          paycenterPriceItemPriceLeft, paycenterPriceItemPriceTips, paycenterPriceItemRlyt,
          paycenterPriceItemTicketPrice, vParent1);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
