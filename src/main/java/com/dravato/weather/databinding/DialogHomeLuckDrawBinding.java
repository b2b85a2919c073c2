/*
 * Exposes the views of the dialog_home_luck_draw layout, which has two RecyclerViews, through one
 * object created by inflate or bind. inflate turns the layout into a view tree and passes its root
 * to bind. bind checks seven child ids one after another and only then runs the private
 * constructor. The root doubles as rlRootLayout. The RecyclerViews are only found here; this class
 * gives them no adapter or layout manager.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Set from the root cast in bind, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeLuckDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TsFontTextView tvPrice, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvPrice = tvPrice;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent. This matters
    // because bind expects the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is written before its lookup, so a break carries the failing id out of the block.
    // For example, a layout without rv2 passes the first four lookups and then breaks with id
    // equal to R.id.rv2. The lookups search the root's children, and a view is matched only by id.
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

      // The root is cast rather than looked up. This step can fail only with ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views.
      return new DialogHomeLuckDrawBinding((RelativeLayout) rootView, adContainer, ivProduct, rl1,
          rlRootLayout, rv1, rv2, tvPrice, yywImage);
    }
    // Converts the id saved at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the StringDecoder result followed by the
    // missing view's name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
