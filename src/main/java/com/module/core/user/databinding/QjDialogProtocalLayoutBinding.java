/*
 * Binds a dialog layout with a RelativeLayout root holding a description TextView, a title
 * TextView, a no Button and a yes TextView. Either inflate overload inflates the layout detached,
 * optionally adds it to the parent, and hands the root to bind. bind checks the four children in a
 * fixed order and returns an instance only when all are present. If one is missing, it throws a
 * NullPointerException carrying that child's resource name, so a missing view fails at binding
 * time.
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

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjDialogProtocalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  /**
   * This is the only child typed as a Button; it is bound the same way as the TextView fields.
   */
  @NonNull
  public final Button osNo;

  @NonNull
  public final TextView osYes;

  private QjDialogProtocalLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static QjDialogProtocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProtocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.qj_dialog_protocal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProtocalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is description, title, no, yes, so if several ids are absent only the first
    // is reported.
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

      id = R.id.os_no;
      Button osNo = ViewBindings.findChildViewById(rootView, id);
      if (osNo == null) {
        break missingId;
      }

      id = R.id.os_yes;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new QjDialogProtocalLayoutBinding((RelativeLayout) rootView, osDialogDesc,
          osDialogTitle, osNo, osYes);
    }
    // Reached only through a break; the failing id's resource name is appended to a decoded prefix
    // and thrown, so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

            },
        new byte[] {

        }).concat(missingId));
  }
}
