/*
 * Binds the exchange-money dialog layout to typed fields: an image for adding a customer, a close
 * image, an EditText for a phone number and a title TextView. The inflate overloads create the
 * view tree and pass it to bind, which checks the four ids in order and throws on the first one
 * absent, so every field of a built instance is non-null.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.redpacket.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  private QjRedpacketDialogExchangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomer, @NonNull ImageView close, @NonNull EditText phoneEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.close = close;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below; attachToParent true therefore requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_customer;
      ImageView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      // The lookup's result is cast to the declared type on assignment; a view with this id that
      // is not an EditText throws ClassCastException instead of breaking out.
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new QjRedpacketDialogExchangeMoneyBinding((ConstraintLayout) rootView, addCustomer,
          close, phoneEdit, titleText);
    }
    // For example, if add_customer and close exist but phone_edit does not, id equals
    // R.id.phone_edit here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
