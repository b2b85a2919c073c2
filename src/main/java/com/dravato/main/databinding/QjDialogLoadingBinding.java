/*
 * Binds the qj_dialog_loading layout, a RelativeLayout root with a QjCircularProgressBar and a
 * TextView. inflate creates the tree from the layout, and bind resolves the two children by id in
 * that order before building the binding.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;
import com.dravato.main.modules.widget.circularprogressbar.QjCircularProgressBar;

import unnamed.StringDecoder;

public final class QjDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjCircularProgressBar progress;

  @NonNull
  public final TextView textMessage;

  private QjDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QjCircularProgressBar progress, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout's own root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.progress;
      // The result is cast to the assigned type. A view with this id but of another class
      // therefore fails with ClassCastException, not with the missing-id exception.
      QjCircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new QjDialogLoadingBinding((RelativeLayout) rootView, progress, textMessage);
    }
    // If progress is absent, the text view is never looked up, so the message names progress even
    // when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
