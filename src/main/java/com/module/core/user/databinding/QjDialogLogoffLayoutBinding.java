/*
 * Binds a RelativeLayout root and four child views: two TextViews, a Button and a TextView. Each
 * inflate overload inflates the layout and hands the root to bind, which resolves the children by
 * id one after another. Only a full set of views reaches the private constructor; a missing one
 * stops the search and makes bind throw with that view's resource name, so fields are never null.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDialogLogoffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  @NonNull
  public final Button osNo;

  @NonNull
  public final TextView osYes;

  private QjDialogLogoffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull Button osNo,
      @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogDesc = osDialogDesc;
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
  public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131493468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLogoffLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent view ends the labeled block with id left
      // pointing at it.
      id = 2131298626;
      TextView osDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (osDialogDesc == null) {
        break missingId;
      }

      id = 2131298627;
      TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (osDialogTitle == null) {
        break missingId;
      }

      id = 2131298646;
      Button osNo = ViewBindings.findChildViewById(rootView, id);
      if (osNo == null) {
        break missingId;
      }

      id = 2131298648;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new QjDialogLogoffLayoutBinding((RelativeLayout) rootView, osDialogDesc, osDialogTitle,
          osNo, osYes);
    }
    // getResourceName turns the failing id into its resource name, which is appended to a
    // StringDecoder prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
