/*
 * Binds the first paid-exchange dialog layout, whose five children are all TextViews: content, ok,
 * paidmulti, left text and right text. An instance is built only through bind, either directly or
 * via the inflate overloads, and bind refuses to build one unless all five ids resolve beneath the
 * root.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.redpacket.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangePaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidmulti;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private QjRedpacketDialogExchangePaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView ok, @NonNull TextView paidmulti,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.paidmulti = paidmulti;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, the one combination the longer overload accepts
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root itself rather
    // than the parent; the root is added to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      // Here ok is a TextView, while the back-unmock dialog binds an ImageView under the same id
      // name; the declared type must match what this layout holds.
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidmulti;
      TextView paidmulti = ViewBindings.findChildViewById(rootView, id);
      if (paidmulti == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      return new QjRedpacketDialogExchangePaidOneBinding((ConstraintLayout) rootView, content, ok,
          paidmulti, textLeft, textRight);
    }
    // Lookup order decides the report: with both paidmulti and text_right absent, the break
    // happens at paidmulti, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
