/*
 * Holds typed references into the qj_dialog_protocol_sorry layout: dialogContent, dialogTitle as a
 * QjFontTextView, no and yes, with a RelativeLayout root. Calls go from either inflate overload
 * into bind, which resolves all four views and then calls the private constructor. An instance
 * therefore always has every field set, and the fields are final.
 */
package com.dravato.weather.databinding;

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

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogProtocolSorryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final QjFontTextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  private QjDialogProtocolSorryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull QjFontTextView dialogTitle, @NonNull TextView no,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and then added when attachToParent is true. This means
   * a null parent only works with attachToParent false.
   */
  @NonNull
  public static QjDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_protocol_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the order dialog_content, dialog_title, no, yes, each overwriting id first.
   * The value left after a break is the first view that could not be found.
   */
  @NonNull
  public static QjDialogProtocolSorryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      QjFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      // yes is typed as a Button, so a layout that places a plain TextView under this id throws
      // ClassCastException at this line.
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast to RelativeLayout expects the layout root to have that type. Another root type
      // throws ClassCastException here.
      return new QjDialogProtocolSorryBinding((RelativeLayout) rootView, dialogContent, dialogTitle,
          no, yes);
    }
    // getResourceName turns the failing id into a readable name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
