/*
 * Binds the views of the step-find title layout. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up the two child TextViews by id and wraps them, with
 * the root, in a holder whose fields never change. If any required child is absent, bind throws,
 * so a caller gets either all the views or none.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjStepFindTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStepFindTitleRoot;

  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final TextView tvStepFindTitle;

  private QjStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStepFindTitleRoot, @NonNull TextView ivStepFindBack,
      @NonNull TextView tvStepFindTitle) {
    this.rootView = rootView;
    this.flStepFindTitleRoot = flStepFindTitleRoot;
    this.ivStepFindBack = ivStepFindBack;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_step_find_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root view itself fills this field, so the layout's root must be a LinearLayout or this
      // cast fails.
      LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;

      // id is set before each lookup so that the exception below can name the first child that was
      // missing.
      id = R.id.iv_step_find_back;
      TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFindBack == null) {
        break missingId;
      }

      id = R.id.tv_step_find_title;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      return new QjStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
          ivStepFindBack, tvStepFindTitle);
    }
    // Reached only through break; the message ends with the resource name of the id that was not
    // found.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(rootView.getResources().getResourceName(id)));
  }
}
