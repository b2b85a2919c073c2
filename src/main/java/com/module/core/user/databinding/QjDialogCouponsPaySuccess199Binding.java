/*
 * View binding for a pay-success coupons dialog. The ConstraintLayout root is kept privately and
 * returned by getRoot, and bind adds the commit button, close icon and description text found by
 * id under it. Both inflate overloads go through bind, so every instance has passed the same
 * checks.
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

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjDialogCouponsPaySuccess199Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvDescription;

  private QjDialogCouponsPaySuccess199Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached to parent by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_coupons_pay_success_199, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for, so a null result breaks out with
    // id naming that view. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another root type makes this cast
      // throw ClassCastException.
      return new QjDialogCouponsPaySuccess199Binding((ConstraintLayout) rootView, commitButton,
          iconClose, tvDescription);
    }
    // The thrown message ends with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
