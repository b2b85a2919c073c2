/*
 * Binds the qj_layout_safety_verification_third layout: a RelativeLayout root with five required
 * TextViews and one ImageView. The inflate overloads build the tree and hand its root to bind,
 * which resolves the six children by id in field order. It returns a binding when all exist; on
 * the first miss it stops and throws with that id's resource name.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutSafetyVerificationThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final ImageView vClose;

  private QjLayoutSafetyVerificationThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView v1, @NonNull TextView v2, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.v1 = v1;
    this.v2 = v2;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSafetyVerificationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSafetyVerificationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater, so the returned view is the layout root that
    // bind casts to RelativeLayout; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.qj_layout_safety_verification_third, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSafetyVerificationThirdBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block; control then falls to the code after
    // it with id still holding the failed lookup's id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Last of six lookups: if only this view were absent, the exception would name R.id.v_close
      // after five successful lookups.
      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new QjLayoutSafetyVerificationThirdBinding((RelativeLayout) rootView, tvCancel,
          tvConfirm, tvContent, v1, v2, vClose);
    }
    // Resource name of the missing id, in package:id/entry form, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
