/*
 * Binds a RelativeLayout root and three required children, a TextView, an ImageView and a
 * TextView, with no description view. The inflate overloads inflate the layout and hand the root
 * to bind; bind looks up the three ids in order and constructs the instance only when each is
 * found. On the first missing id it throws a NullPointerException carrying that id's resource
 * name, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDialogPhonePayTicketDetainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogTitle;

  @NonNull
  public final ImageView osNo;

  @NonNull
  public final TextView osYes;

  private QjDialogPhonePayTicketDetainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogTitle, @NonNull ImageView osNo, @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogTitle = osDialogTitle;
    this.osNo = osNo;
    this.osYes = osYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogPhonePayTicketDetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogPhonePayTicketDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params; attachToParent true
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(2131493475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogPhonePayTicketDetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup starts with the title id, as there is no description view in this layout.
      id = 2131298627;
      TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (osDialogTitle == null) {
        break missingId;
      }

      id = 2131298646;
      ImageView osNo = ViewBindings.findChildViewById(rootView, id);
      if (osNo == null) {
        break missingId;
      }

      id = 2131298648;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new QjDialogPhonePayTicketDetainBinding((RelativeLayout) rootView, osDialogTitle,
          osNo, osYes);
    }
    // id names the first lookup that failed; its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
