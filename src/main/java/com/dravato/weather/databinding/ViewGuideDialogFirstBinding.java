/*
 * Binds the first guide dialog layout to typed references for a cancel text view and an image view
 * under a ConstraintLayout root. The inflate methods delegate to bind after inflating, and bind
 * fails with a NullPointerException naming the first of the two ids it cannot find.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final ImageView firstTodo;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ViewGuideDialogFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstCancel, @NonNull ImageView firstTodo) {
    this.rootView = rootView;
    this.firstCancel = firstCancel;
    this.firstTodo = firstTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can report which of the two views was
      // absent.
      id = R.id.first_cancel;
      TextView firstCancel = ViewBindings.findChildViewById(rootView, id);
      if (firstCancel == null) {
        break missingId;
      }

      id = R.id.first_todo;
      ImageView firstTodo = ViewBindings.findChildViewById(rootView, id);
      if (firstTodo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ViewGuideDialogFirstBinding((ConstraintLayout) rootView, firstCancel, firstTodo);
    }
    // Builds the message from the decoded prefix followed by the missing view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
