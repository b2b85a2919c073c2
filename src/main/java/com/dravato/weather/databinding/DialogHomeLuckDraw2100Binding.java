/*
 * Gives typed access to the views of the dialog_home_luck_draw_2100 layout, so callers read them
 * from final fields instead of looking them up one at a time. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so an instance never holds a null view. The root must be a
 * RelativeLayout. It is kept privately for getRoot and is also exposed as rlRootLayout. A layout
 * that lacks any listed id makes bind throw rather than return a partly filled binding.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDraw2100Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by an id lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TsFontTextView tvCommodityPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  private DialogHomeLuckDraw2100Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvCommodityName,
      @NonNull TsFontTextView tvCommodityPrice, @NonNull TsFontTextView tvPrice,
      @NonNull TextView tvSurplus, @NonNull ImageView vChange, @NonNull ImageView vRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
    this.vChange = vChange;
    this.vRule = vRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_2100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id before the check, so a break leaves id naming the view that failed.
    // For example, if only tv_price is absent, the five earlier lookups succeed, id holds
    // R.id.tv_price, and the message below names tv_price. Ids after the failing one are never
    // checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of another type fails with ClassCastException, not
      // with the missing-view exception below.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TsFontTextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.v_change;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.v_rule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogHomeLuckDraw2100Binding((RelativeLayout) rootView, adContainer, ivProduct,
          rl1, rlRootLayout, tvCommodityName, tvCommodityPrice, tvPrice, tvSurplus, vChange, vRule);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by that resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
