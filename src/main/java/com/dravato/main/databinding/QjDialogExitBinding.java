/*
 * Wraps the qj_dialog_exit layout, whose FrameLayout root holds two FrameLayout containers, three
 * TextViews and a RelativeLayout, each exposed as a public final field. inflate builds the tree
 * and passes it to bind. bind resolves the six children by id in declaration order and stops at
 * the first missing one with a NullPointerException that names it. Nothing is cached, so each bind
 * call makes a new binding over the tree it is given.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjDialogExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exitActivityAdcontainer;

  @NonNull
  public final TextView exitActivityCancel;

  @NonNull
  public final TextView exitActivityOk;

  @NonNull
  public final TextView exitActivityTitle;

  @NonNull
  public final RelativeLayout exitContentRlyt;

  @NonNull
  public final FrameLayout flMidasContainer;

  private QjDialogExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
      @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
      @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
    this.rootView = rootView;
    this.exitActivityAdcontainer = exitActivityAdcontainer;
    this.exitActivityCancel = exitActivityCancel;
    this.exitActivityOk = exitActivityOk;
    this.exitActivityTitle = exitActivityTitle;
    this.exitContentRlyt = exitContentRlyt;
    this.flMidasContainer = flMidasContainer;
  }

  /**
   * Returns the FrameLayout given to the constructor, the same view that inflate adds to the
   * parent when attachToParent is true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no container to build params from,
    // so the caller must attach the view and give it params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's root; inflating
    // attached would return the parent instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so the failure path reports exactly the
      // view that was absent, not a later one.
      id = R.id.exit_activity_adcontainer;
      FrameLayout exitActivityAdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityAdcontainer == null) {
        break missingId;
      }

      id = R.id.exit_activity_cancel;
      TextView exitActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityCancel == null) {
        break missingId;
      }

      id = R.id.exit_activity_ok;
      TextView exitActivityOk = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityOk == null) {
        break missingId;
      }

      id = R.id.exit_activity_title;
      TextView exitActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityTitle == null) {
        break missingId;
      }

      id = R.id.exit_content_rlyt;
      RelativeLayout exitContentRlyt = ViewBindings.findChildViewById(rootView, id);
      if (exitContentRlyt == null) {
        break missingId;
      }

      id = R.id.fl_midas_container;
      FrameLayout flMidasContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMidasContainer == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. A root that is not a FrameLayout then
      // throws ClassCastException rather than the missing-id exception.
      return new QjDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
          exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt, flMidasContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
