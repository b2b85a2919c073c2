/*
 * Binds a feedback layout rooted in a LinearLayout and exposes a submit button container, two text
 * inputs, a RecyclerView and a text view as typed fields. Both inflate methods inflate the layout
 * detached and pass the root through bind, which can also be called directly on a root inflated
 * elsewhere. bind checks the five children in a fixed order, from the submit button to the last
 * text view, and stops at the first one missing, so a built binding never holds a null view.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final TextView tvNums;

  private QjViewItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText editInfo, @NonNull EditText editReason,
      @NonNull RecyclerView gv, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.gv;
      RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the root view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new QjViewItemFeedbackBinding((LinearLayout) rootView, btnSubmit, editInfo, editReason,
          gv, tvNums);
    }
    // Control reaches this point only through a break, with id still holding the lookup that
    // failed; getResourceName turns that id into its resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
