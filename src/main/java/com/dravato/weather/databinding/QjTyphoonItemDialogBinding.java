/*
 * Binds the qj_typhoon_item_dialog layout, a ConstraintLayout root with a close ImageView, an
 * inner ConstraintLayout, a name TextView and an OK TextView. inflate produces the tree and passes
 * it to bind. bind checks the four ids in turn and either returns a binding holding all of them or
 * throws with the first missing id's resource name.
 */
package com.dravato.weather.databinding;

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

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjTyphoonItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This view is found by id below the root, unlike rootView, which is the inflated view itself,
   * although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout dialogClyt;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  private QjTyphoonItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogClyt,
      @NonNull TextView dialogName, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogClyt = dialogClyt;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.qj_typhoon_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id below.
    int id;
    missingId: {
      // The checks run close, clyt, name, ok; a layout missing dialog_name and dialog_ok reports
      // dialog_name.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_clyt;
      ConstraintLayout dialogClyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClyt == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException only for an otherwise complete layout.
      return new QjTyphoonItemDialogBinding((ConstraintLayout) rootView, dialogClose, dialogClyt,
          dialogName, dialogOk);
    }
    // id is the lookup that returned null, and its resource name is appended to the StringDecoder
    // result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
