/*
 * Binds the second guide dialog layout to typed references for seven child views, among them two
 * text views and a LottieAnimationView, with a ConstraintLayout root. Both inflate methods end in
 * bind, and bind can also take a view that was inflated elsewhere. bind finds the children by id
 * in declaration order and fails fast at the first one that is absent. In that case it throws a
 * NullPointerException whose message ends with that id's resource name, so a layout and this class
 * must keep the same ids and view types.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView secondClose;

  @NonNull
  public final TextView secondMoney1;

  @NonNull
  public final TextView secondMoney2;

  @NonNull
  public final LinearLayout secondRootview1;

  @NonNull
  public final LinearLayout secondRootview2;

  /**
   * Exposed as plain View; any use that needs a specific widget type requires a cast.
   */
  @NonNull
  public final View secondView;

  /**
   * Private, so a binding can only be produced by bind after all seven lookups returned non-null
   * views.
   */
  private ViewDialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView secondClose,
      @NonNull TextView secondMoney1, @NonNull TextView secondMoney2,
      @NonNull LinearLayout secondRootview1, @NonNull LinearLayout secondRootview2,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.secondClose = secondClose;
    this.secondMoney1 = secondMoney1;
    this.secondMoney2 = secondMoney2;
    this.secondRootview1 = secondRootview1;
    this.secondRootview2 = secondRootview2;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false only lets the inflater pick layout params.
    // Attaching happens in the next step, and a null parent with attachToParent true throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_dialog_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures: every failed check breaks out to the
    // throw below, with id holding the last id tried.
    missingId: {
      id = R.id.lottie_view;
      // Returns null when no view below rootView has this id. A view with the id but a class other
      // than LottieAnimationView fails the implicit cast with a ClassCastException.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.second_close;
      ImageView secondClose = ViewBindings.findChildViewById(rootView, id);
      if (secondClose == null) {
        break missingId;
      }

      id = R.id.second_money1;
      TextView secondMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney1 == null) {
        break missingId;
      }

      id = R.id.second_money2;
      TextView secondMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney2 == null) {
        break missingId;
      }

      id = R.id.second_rootview1;
      LinearLayout secondRootview1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview1 == null) {
        break missingId;
      }

      id = R.id.second_rootview2;
      LinearLayout secondRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview2 == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ViewDialogGuideTwoBinding((ConstraintLayout) rootView, lottieView, secondClose,
          secondMoney1, secondMoney2, secondRootview1, secondRootview2, secondView);
    }
    // Turns the id left over from the failed lookup into its full resource name and appends it to
    // the decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
