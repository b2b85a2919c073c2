/*
 * Binds the views of the qj_dialog_receive_red_packet layout to typed fields. inflate inflates the
 * layout, optionally attaches it and hands the root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first missing id. The root RelativeLayout is
 * stored twice, as rootView and as rlRootLayout.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.redpacket.R;

public final class QjDialogReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself for this field instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvPaidFree;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  private QjDialogReceiveRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvPaidFree, @NonNull TextView vCancel,
      @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.tvPaidFree = tvPaidFree;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The view is
    // added by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order tv_paid_free, v_cancel, v_confirm. If v_cancel and v_confirm are
    // both absent, id ends as R.id.v_cancel and only that name is reported. A root that isn't a
    // RelativeLayout throws ClassCastException before any lookup.
    missingId: {
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tv_paid_free;
      TextView tvPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFree == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialogReceiveRedPacketBinding((RelativeLayout) rootView, rlRootLayout,
          tvPaidFree, vCancel, vConfirm);
    }
    // getResourceName expands the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
