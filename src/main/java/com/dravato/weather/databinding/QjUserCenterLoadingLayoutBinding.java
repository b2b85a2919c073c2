/*
 * Binds the qj_user_center_loading_layout layout: a ConstraintLayout root holding one
 * LottieAnimationView. inflate creates the tree and bind looks up that single child, throwing with
 * its resource name if it is absent.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjUserCenterLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjUserCenterLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjUserCenterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjUserCenterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_user_center_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjUserCenterLoadingLayoutBinding bind(@NonNull View rootView) {
    // With only one child to resolve, a plain null check does the job of the labeled block used by
    // the multi-view bindings.
    int id = R.id.view_lottie;
    LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
    if (viewLottie == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the StringDecoder result with the resource name of view_lottie appended.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    return new QjUserCenterLoadingLayoutBinding((ConstraintLayout) rootView, viewLottie);
  }
}
