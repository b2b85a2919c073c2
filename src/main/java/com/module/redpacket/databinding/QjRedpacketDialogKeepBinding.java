/*
 * Binds a small ConstraintLayout-rooted layout that holds two children: a TsFontTextView and an
 * ImageView. inflate creates the tree from a layout resource and passes its root to bind. bind
 * finds both children by id and builds the binding only when both exist, throwing a
 * NullPointerException otherwise.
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

import unnamed.StringDecoder;

public final class QjRedpacketDialogKeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final ImageView ok;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private QjRedpacketDialogKeepBinding(@NonNull ConstraintLayout rootView,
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
  public static QjRedpacketDialogKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies layout params; the addView below
    // then attaches the root when asked, and that step needs a non-null parent.
    View root = inflater.inflate(2131493744, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogKeepBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296622;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131298597;
      // The id is looked up as an ImageView here, so the view carrying it in this layout must be
      // an ImageView.
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new QjRedpacketDialogKeepBinding((ConstraintLayout) rootView, cancel, ok);
    }
    // id still holds whichever of the two ids failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
