/*
 * Binds the views of a dialog laid out in a ConstraintLayout: cancel and confirm texts, a content
 * text, a middle view, left and right title texts and a top image. Both inflate methods create the
 * view tree and pass it to bind. bind resolves the seven children in a fixed order and constructs
 * the binding only when all of them exist. If one is missing, it throws with the resource name of
 * the first absent id. The child ids are the same as in QjDialogBeforeAdBinding, and only the
 * inflated layout id differs.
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
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDialogBeforeAd45Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView topView;

  private QjDialogBeforeAd45Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View middle,
      @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.middle = middle;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogBeforeAd45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogBeforeAd45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the dialog view, then added to parent only when
    // requested; parent must be non-null in that case.
    View root = inflater.inflate(2131493449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogBeforeAd45Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report the id that was being searched
    // when the break happened.
    int id;
    missingId: {
      id = 2131296622;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296725;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The content and middle ids come from the ConstraintLayout library's R class instead of
      // numeric literals, so they take whatever values that class defines; the layout's children
      // must carry those same ids.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = 2131299386;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = 2131299387;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = 2131299427;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children are found, so a
      // root of another type fails with ClassCastException.
      return new QjDialogBeforeAd45Binding((ConstraintLayout) rootView, cancel, confirm, content,
          middle, titleLeft, titleRight, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
