/*
 * Binds the qj_dialog_location_loading layout, a RelativeLayout root holding a LottieAnimationView
 * and an inner RelativeLayout with id root_view. bind finds those two children by id and wraps
 * them with the root. Because the inner layout takes the field name rootView, the outer root is
 * kept in the private field root, which getRoot returns.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  /**
   * This is a child found by id root_view below the outer root, so it is a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private QjDialogLocationLoadingBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named innerRootView because the parameter already holds the name rootView. The constructor
      // gets the parameter as root and this view as the rootView field.
      RelativeLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      return new QjDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation,
          innerRootView);
    }
    // Example: if lottie_view_location is present but root_view is not, id holds R.id.root_view
    // and the message ends with its package:id/root_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
