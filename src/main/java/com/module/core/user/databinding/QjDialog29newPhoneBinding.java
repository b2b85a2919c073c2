/*
 * View binding for a phone-entry dialog layout whose root is a RelativeLayout: inflate builds the
 * tree, and bind finds the phone input, two containers, the close image and the confirm text by id
 * and keeps them in final fields. The lookups stop at the first missing id and throw with that
 * id's resource name.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjDialog29newPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vConfirm;

  private QjDialog29newPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneLimitEditText etPhone, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlRootLayout,
      @NonNull ImageView vClose, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets matching layout params. It is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_29new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog29newPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the view that was missing.
    // Views found before that point are discarded.
    missingId: {
      id = R.id.et_phone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // rlRootLayout is the root itself, taken with no lookup and no null check, so it and getRoot
      // return the same object. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialog29newPhoneBinding((RelativeLayout) rootView, etPhone, ll1, rl1,
          rlRootLayout, vClose, vConfirm);
    }
    // The message ends with the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
