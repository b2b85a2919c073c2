/*
 * Binds the qj_dialog_protocal_big_image_1 layout, whose ConstraintLayout root holds a Space, an
 * ImageView and four TextViews. inflate turns the layout into views, and bind resolves all six
 * children by id in the order the fields are declared. It stops at the first missing view with a
 * NullPointerException that names it. The binding only holds references; setting text, images or
 * listeners is left to its callers.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjDialogProtocalBigImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, but it is bound like the other children, so its absence from the layout
   * still makes bind fail.
   */
  @NonNull
  public final Space dialogSpace;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogDescribe;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  private QjDialogProtocalBigImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Space dialogSpace, @NonNull ImageView ivDialogTop,
      @NonNull TextView tvDialogDescribe, @NonNull TextView tvDialogNegative,
      @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogSpace = dialogSpace;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogDescribe = tvDialogDescribe;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout's own root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_protocal_big_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // Checked first, so a layout lacking the Space reports dialogSpace even when other views are
      // missing too.
      id = R.id.dialogSpace;
      Space dialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpace == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_describe;
      TextView tvDialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescribe == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views, so every public field of the
      // result is non-null. A root that is not a ConstraintLayout throws ClassCastException here.
      return new QjDialogProtocalBigImage1Binding((ConstraintLayout) rootView, dialogSpace, ivDialogTop, tvDialogDescribe, tvDialogNegative, tvDialogPositive, tvDialogTitle);
    }
    // Example: if tv_dialog_positive is missing, the first four lookups succeed and id holds
    // R.id.tv_dialog_positive at the break. tv_dialog_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
