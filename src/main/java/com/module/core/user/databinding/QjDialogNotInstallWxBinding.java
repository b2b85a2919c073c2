/*
 * Binds a layout whose RelativeLayout root holds three required children, an ImageView and two
 * TextViews, and keeps them in final fields. The inflate overloads inflate the layout and pass the
 * root to bind, and bind may also be called directly with an existing root. bind searches for the
 * three ids in order and creates the instance only if each is found; the first missing one is
 * reported by resource name in a NullPointerException.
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

public final class QjDialogNotInstallWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notInstallClose;

  @NonNull
  public final TextView notInstallCommit;

  @NonNull
  public final TextView notInstallContent;

  private QjDialogNotInstallWxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notInstallClose, @NonNull TextView notInstallCommit,
      @NonNull TextView notInstallContent) {
    this.rootView = rootView;
    this.notInstallClose = notInstallClose;
    this.notInstallCommit = notInstallCommit;
    this.notInstallContent = notInstallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added at most once, below; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(2131493469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three ids are checked in this order, so if several views are missing only the first is
      // named.
      id = 2131298569;
      ImageView notInstallClose = ViewBindings.findChildViewById(rootView, id);
      if (notInstallClose == null) {
        break missingId;
      }

      id = 2131298570;
      TextView notInstallCommit = ViewBindings.findChildViewById(rootView, id);
      if (notInstallCommit == null) {
        break missingId;
      }

      id = 2131298571;
      TextView notInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (notInstallContent == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a RelativeLayout or the cast
      // throws.
      return new QjDialogNotInstallWxBinding((RelativeLayout) rootView, notInstallClose,
          notInstallCommit, notInstallContent);
    }
    // id holds the failing lookup, whose resource name is appended to a StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
