/*
 * Binds the views of the qj_layout_item_price layout to typed final fields. The inflate overloads
 * pass the inflated tree to bind, which resolves nine child ids in field order, including a
 * QjDrawLineTextView and two TsFontTextView children. bind either builds the binding or throws,
 * naming the first id not found. Fields are final and set only by the private constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.pay.widget.QjDrawLineTextView;
import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDrawLineTextView priceItemCommodityPrice;

  @NonNull
  public final TextView priceItemDescription;

  @NonNull
  public final TextView priceItemEmpty;

  @NonNull
  public final ImageView priceItemLimitedTime;

  @NonNull
  public final TsFontTextView priceItemPrice;

  @NonNull
  public final TsFontTextView priceItemPriceTips;

  /**
   * Filled by a lookup that skips the bound view, so this ConstraintLayout sits below the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout priceItemRoot;

  @NonNull
  public final ImageView priceItemSaveMoney;

  @NonNull
  public final TextView priceItemTitle;

  private QjLayoutItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDrawLineTextView priceItemCommodityPrice, @NonNull TextView priceItemDescription,
      @NonNull TextView priceItemEmpty, @NonNull ImageView priceItemLimitedTime,
      @NonNull TsFontTextView priceItemPrice, @NonNull TsFontTextView priceItemPriceTips,
      @NonNull ConstraintLayout priceItemRoot, @NonNull ImageView priceItemSaveMoney,
      @NonNull TextView priceItemTitle) {
    this.rootView = rootView;
    this.priceItemCommodityPrice = priceItemCommodityPrice;
    this.priceItemDescription = priceItemDescription;
    this.priceItemEmpty = priceItemEmpty;
    this.priceItemLimitedTime = priceItemLimitedTime;
    this.priceItemPrice = priceItemPrice;
    this.priceItemPriceTips = priceItemPriceTips;
    this.priceItemRoot = priceItemRoot;
    this.priceItemSaveMoney = priceItemSaveMoney;
    this.priceItemTitle = priceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container LayoutParams, and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, with LayoutParams taken from
    // parent when one is given. addView attaches it below only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves it at the id that failed. Example: if
    // the commodity-price view resolves but price_item_description does not, id is
    // R.id.price_item_description and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.price_item_commodity_price;
      // The view found under this id must be a QjDrawLineTextView, or the implicit cast on
      // assignment throws ClassCastException; null means no descendant of rootView carries the id.
      QjDrawLineTextView priceItemCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemCommodityPrice == null) {
        break missingId;
      }

      id = R.id.price_item_description;
      TextView priceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceItemDescription == null) {
        break missingId;
      }

      id = R.id.price_item_empty;
      TextView priceItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (priceItemEmpty == null) {
        break missingId;
      }

      id = R.id.price_item_limited_time;
      ImageView priceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TsFontTextView priceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      id = R.id.price_item_price_tips;
      TsFontTextView priceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      id = R.id.price_item_save_money;
      ImageView priceItemSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (priceItemSaveMoney == null) {
        break missingId;
      }

      id = R.id.price_item_title;
      TextView priceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemTitle == null) {
        break missingId;
      }

      // Only reached with all nine views found; rootView must be a ConstraintLayout for this cast
      // to succeed.
      return new QjLayoutItemPriceBinding((ConstraintLayout) rootView, priceItemCommodityPrice,
          priceItemDescription, priceItemEmpty, priceItemLimitedTime, priceItemPrice,
          priceItemPriceTips, priceItemRoot, priceItemSaveMoney, priceItemTitle);
    }
    // The full package:id/entry resource name of the failing id, appended to the decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
