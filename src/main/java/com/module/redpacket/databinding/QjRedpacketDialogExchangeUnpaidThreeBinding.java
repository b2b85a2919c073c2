/*
 * Gives typed access to sixteen child views of a ConstraintLayout-rooted layout: three
 * RelativeLayout rows, the icons and texts inside them, and several separate image and text views.
 * inflate builds the view tree from a layout resource and then delegates to bind. bind resolves
 * each child in constructor order and creates the binding only when every lookup has succeeded.
 * All fields are final and set once, so a binding always describes the tree it was built from and
 * never changes afterwards.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same view object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exchangeCheck;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final ImageView line1Icon;

  @NonNull
  public final TextView line1Text1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final TextView line2Text1;

  @NonNull
  public final TextView line2Text2;

  @NonNull
  public final TextView line2Text3;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final ImageView line3Icon;

  @NonNull
  public final TextView line3Text1;

  @NonNull
  public final ImageView shoppingCheck;

  @NonNull
  public final TextView toExchange;

  @NonNull
  public final ImageView topayCheck;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before this runs.
   */
  private QjRedpacketDialogExchangeUnpaidThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView exchangeCheck, @NonNull RelativeLayout line1,
      @NonNull ImageView line1Icon, @NonNull TextView line1Text1, @NonNull RelativeLayout line2,
      @NonNull ImageView line2Icon, @NonNull TextView line2Text1, @NonNull TextView line2Text2,
      @NonNull TextView line2Text3, @NonNull RelativeLayout line3, @NonNull ImageView line3Icon,
      @NonNull TextView line3Text1, @NonNull ImageView shoppingCheck, @NonNull TextView toExchange,
      @NonNull ImageView topayCheck) {
    this.rootView = rootView;
    this.close = close;
    this.exchangeCheck = exchangeCheck;
    this.line1 = line1;
    this.line1Icon = line1Icon;
    this.line1Text1 = line1Text1;
    this.line2 = line2;
    this.line2Icon = line2Icon;
    this.line2Text1 = line2Text1;
    this.line2Text2 = line2Text2;
    this.line2Text3 = line2Text3;
    this.line3 = line3;
    this.line3Icon = line3Icon;
    this.line3Text1 = line3Text1;
    this.shoppingCheck = shoppingCheck;
    this.toExchange = toExchange;
    this.topayCheck = topayCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root for that
    // container, and the addView below attaches it afterwards. A null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(2131493743, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the final constructor call requires rootView to be a ConstraintLayout. Lookups run
   * first, so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // On any failed lookup the break leaves this block with id set to the failing id. For example,
    // if the tree lacks topayCheck, all fifteen earlier lookups have succeeded and id holds the
    // topayCheck id when control reaches the error path.
    missingId: {
      id = 2131296684;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131296891;
      ImageView exchangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheck == null) {
        break missingId;
      }

      // Unlike the surrounding literals, this id comes from the constraint-layout library's R
      // class, as does line3's below, while line2 uses a literal. A lookup succeeds only if the
      // layout tags its view with that same id.
      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131298204;
      ImageView line1Icon = ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = 2131298206;
      TextView line1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Text1 == null) {
        break missingId;
      }

      id = 2131298207;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131298208;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = 2131298210;
      TextView line2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text1 == null) {
        break missingId;
      }

      id = 2131298211;
      TextView line2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text2 == null) {
        break missingId;
      }

      id = 2131298212;
      TextView line2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text3 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = 2131298214;
      ImageView line3Icon = ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = 2131298215;
      TextView line3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Text1 == null) {
        break missingId;
      }

      id = 2131299113;
      ImageView shoppingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheck == null) {
        break missingId;
      }

      id = 2131299395;
      TextView toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      id = 2131299429;
      ImageView topayCheck = ViewBindings.findChildViewById(rootView, id);
      if (topayCheck == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups returned views, so every argument is non-null here.
      return new QjRedpacketDialogExchangeUnpaidThreeBinding((ConstraintLayout) rootView, close,
          exchangeCheck, line1, line1Icon, line1Text1, line2, line2Icon, line2Text1, line2Text2,
          line2Text3, line3, line3Icon, line3Text1, shoppingCheck, toExchange, topayCheck);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
