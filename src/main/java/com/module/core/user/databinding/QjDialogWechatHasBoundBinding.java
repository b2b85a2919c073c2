/*
 * Binds a dialog layout whose RelativeLayout root holds a description, a title and a yes TextView.
 * It follows the same flow as the other dialog bindings: inflate produces the root, bind looks up
 * the three children in order, and any missing child stops binding with a NullPointerException
 * that names it. The returned object exposes each child as a final field for callers to fill in or
 * attach listeners to.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjDialogWechatHasBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  @NonNull
  public final TextView osYes;

  private QjDialogWechatHasBoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogDesc = osDialogDesc;
    this.osDialogTitle = osDialogTitle;
    this.osYes = osYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, inflation succeeds but addView throws.
    View root = inflater.inflate(R.layout.qj_dialog_wechat_has_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as description, title, yes; the first null breaks out with id left at that value.
    missingId: {
      id = R.id.os_dialog_desc;
      TextView osDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (osDialogDesc == null) {
        break missingId;
      }

      id = R.id.os_dialog_title;
      TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (osDialogTitle == null) {
        break missingId;
      }

      id = R.id.os_yes;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which matches the type getRoot returns.
      return new QjDialogWechatHasBoundBinding((RelativeLayout) rootView, osDialogDesc,
          osDialogTitle, osYes);
    }
    // The exception message is a decoded prefix joined to the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

            },
        new byte[] {

        }).concat(missingId));
  }
}
