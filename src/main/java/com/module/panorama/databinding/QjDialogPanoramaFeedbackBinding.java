/*
 * Binds the panorama feedback dialog layout to typed fields. The fields cover two action texts, a
 * customer-service text, four check boxes, a phone input and a free-text input, and two title
 * texts. The inflate overloads and direct calls all go through bind. bind resolves the eleven
 * children in a fixed order and stops at the first one that is missing. A returned binding
 * therefore always has every field set, and getRoot hands back the RelativeLayout that holds them.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.module.panorama.R;

import unnamed.StringDecoder;

public final class QjDialogPanoramaFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnToCustomerService;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final PhoneLimitEditText contentPhone;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCheckTitle;

  private QjDialogPanoramaFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToCustomerService, @NonNull TextView cancelButton,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3,
      @NonNull CheckBox check4, @NonNull TextView commitButton,
      @NonNull PhoneLimitEditText contentPhone, @NonNull EditText contentText,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvCheckTitle) {
    this.rootView = rootView;
    this.btnToCustomerService = btnToCustomerService;
    this.cancelButton = cancelButton;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.commitButton = commitButton;
    this.contentPhone = contentPhone;
    this.contentText = contentText;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCheckTitle = tvCheckTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogPanoramaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogPanoramaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens afterwards, so the
    // returned root is always the layout's own root and never the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_panorama_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogPanoramaFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and each one overwrites id first. When one comes back
    // null, the labelled break skips construction and leaves id on that child. For example, a
    // layout lacking check_3 reports check_3 even if later ids are also absent.
    missingId: {
      id = R.id.btn_to_customer_service;
      TextView btnToCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnToCustomerService == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // findChildViewById returns a generic View type that is narrowed at this assignment. A view
      // with this id that is not a PhoneLimitEditText therefore fails with ClassCastException
      // instead of taking the missing-id path.
      id = R.id.contentPhone;
      PhoneLimitEditText contentPhone = ViewBindings.findChildViewById(rootView, id);
      if (contentPhone == null) {
        break missingId;
      }

      id = R.id.contentText;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other root type throws ClassCastException
      // only after all eleven lookups have succeeded.
      return new QjDialogPanoramaFeedbackBinding((RelativeLayout) rootView, btnToCustomerService,
          cancelButton, check1, check2, check3, check4, commitButton, contentPhone, contentText,
          tvCenterTitle, tvCheckTitle);
    }
    // The resource name of the id left by the failing step is appended to the decoded prefix, so
    // the message identifies exactly which child could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
