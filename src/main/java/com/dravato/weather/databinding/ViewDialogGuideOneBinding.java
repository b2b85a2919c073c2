/*
 * Binds the first guide dialog layout to typed references for its five child views and its
 * ConstraintLayout root. The inflate methods create the view tree and then call bind, which can
 * also be used on a view inflated elsewhere. bind resolves each child by id in a fixed order and
 * constructs the binding only if all five are present. If one is missing it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstClose;

  @NonNull
  public final ImageView firstRootview;

  @NonNull
  public final ConstraintLayout firstRootview2;

  /**
   * Typed as plain View, so callers must cast it to reach methods of any more specific widget
   * class.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Private; only bind calls it, and bind has already checked every argument for null.
   */
  private ViewDialogGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstClose, @NonNull ImageView firstRootview,
      @NonNull ConstraintLayout firstRootview2, @NonNull View firstView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.firstClose = firstClose;
    this.firstRootview = firstRootview;
    this.firstRootview2 = firstRootview2;
    this.firstView = firstView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. When attachToParent
    // is true the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_dialog_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break. For example,
      // if first_close is found but first_rootview is not, the message is built from
      // R.id.first_rootview.
      id = R.id.first_close;
      ImageView firstClose = ViewBindings.findChildViewById(rootView, id);
      if (firstClose == null) {
        break missingId;
      }

      id = R.id.first_rootview;
      ImageView firstRootview = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview == null) {
        break missingId;
      }

      id = R.id.first_rootview2;
      ConstraintLayout firstRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview2 == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound view is not a ConstraintLayout, and
      // it happens only after every child lookup has succeeded.
      return new ViewDialogGuideOneBinding((ConstraintLayout) rootView, firstClose, firstRootview,
          firstRootview2, firstView, lottieView);
    }
    // Builds the exception message from the decoded prefix followed by the full resource name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
