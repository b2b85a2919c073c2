/*
 * Binds the qj_redpacket_dialog_back_receive layout, whose root is a ConstraintLayout, to a
 * TsFontTextView named cancel and an ImageView named ok. inflate inflates the layout, optionally
 * attaches it and passes the root to bind. bind finds both children by id and throws, naming the
 * first one missing.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.redpacket.R;

public final class QjRedpacketDialogBackReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final ImageView ok;

  private QjRedpacketDialogBackReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogBackReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogBackReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_back_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogBackReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // cancel is checked before ok, so if both are absent the message names R.id.cancel. The root
    // is cast only when the result is built, so a root that isn't a ConstraintLayout throws
    // ClassCastException after both children are found.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new QjRedpacketDialogBackReceiveBinding((ConstraintLayout) rootView, cancel, ok);
    }
    // Expands the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
