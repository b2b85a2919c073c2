/*
 * Binds the qj_dialog_location_loading layout, which has a RelativeLayout root and a single
 * LottieAnimationView from the Lottie library. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up that one view and wraps it in a new instance.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  private QjDialogLocationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieViewLocation) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by addView after a detached inflate, so the parent's layout
   * parameters still apply. A null parent must be paired with false.
   */
  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so an animation view that is itself the root would
   * not be found. A null result breaks out with id still set to lottie_view_location.
   */
  @NonNull
  public static QjDialogLocationLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // after the child lookup has succeeded.
      return new QjDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation);
    }
    // The thrown message ends with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
