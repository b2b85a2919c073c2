/*
 * View binding for a coupons dialog layout with a ConstraintLayout root. bind resolves the commit
 * button, the close icon and a nested ConstraintLayout with id root_view, which is a different
 * view from the one getRoot returns. A missing view stops binding with an exception naming its id.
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

public final class QjDialogCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogCouponsBinding(@NonNull ConstraintLayout root, @NonNull TextView commitButton,
      @NonNull ImageView iconClose, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching; addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the first null result breaks out with id naming the
    // missing view, and later lookups are skipped.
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

      id = R.id.root_view;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new QjDialogCouponsBinding((ConstraintLayout) rootView, commitButton, iconClose,
          rootView_);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
